/*
 * No-argument action that calls stopAudioSession on the stored ChatViewModel.
 */
package com.telrezo.app.product.gpt

internal class StopAudioAction(
    private val viewModel: ChatViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.stopAudioSession()
}
