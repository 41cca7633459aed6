package com.telrezo.app.product.gpt

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Accessors of the bottom bar's "recording" state (a remembered Boolean), as the bar's lambdas
 * read and write it.
 */
internal object BottomBarState {

    fun setRecording(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun updateRecording(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    // A state not yet holding a value counts as not recording.
    fun isRecording(state: State<Boolean?>): Boolean = state.value == true
}
