/*
 * No-argument action that calls toggleSpeaking on the stored ChatViewModel with the stored
 * context.
 */
package com.telrezo.app.product.gpt

import android.content.Context

internal class ToggleSpeakingAction(
    private val model: ChatViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        model.toggleSpeaking(context)
    }
}
