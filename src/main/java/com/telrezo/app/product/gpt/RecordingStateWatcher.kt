/*
 * Fits the block type of LaunchedEffect and keeps recording in step with state: it reads state
 * through BottomBarState.isRecording and writes the inverted value into recording.
 */
package com.telrezo.app.product.gpt

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RecordingStateWatcher(
    private val state: State<Boolean?>,
    private val recording: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val getter = RecordingStateGetter(state)
        val collector = RecordingStateCollector(recording)
        // snapshotFlow emits only when the read value changes, collectLatest cancels work for a
        // superseded value, and this call suspends until the coroutine is cancelled.
        snapshotFlow(getter).collectLatest(collector)
    }
}
