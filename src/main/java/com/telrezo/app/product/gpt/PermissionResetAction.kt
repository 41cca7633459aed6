/*
 * No-argument action that passes false for the given recording state to
 * BottomBarState.setRecording.
 */
package com.telrezo.app.product.gpt

import androidx.compose.runtime.MutableState

internal class PermissionResetAction(
    private val recording: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        BottomBarState.setRecording(recording, value = false)
    }
}
