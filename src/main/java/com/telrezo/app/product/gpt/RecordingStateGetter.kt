/*
 * Reads the Boolean from BottomBarState.isRecording, so snapshotFlow can track the state it
 * touches.
 */
package com.telrezo.app.product.gpt

import androidx.compose.runtime.State

internal class RecordingStateGetter(
    private val state: State<Boolean?>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return BottomBarState.isRecording(state)
    }
}
