/*
 * Runs onEnter with the stored context, then hides the software keyboard.
 */
package com.telrezo.app.product.gpt

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardHideAction(
    private val onEnter: (Context) -> Unit,
    private val context: Context,
    private val controller: SoftwareKeyboardController?,
) : () -> Unit {

    override fun invoke() {
        onEnter(context)
        // If the controller is null, only the callback runs.
        controller?.hide()
    }
}
