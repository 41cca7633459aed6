/*
 * Suspending collector that passes the negation of each value to BottomBarState.updateRecording,
 * so an emitted true becomes false.
 */
package com.telrezo.app.product.gpt

import androidx.compose.runtime.MutableState

internal class RecordingStateCollector(
    private val state: MutableState<Boolean>,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        BottomBarState.updateRecording(state, !value)
    }
}
