/*
 * Shared callback that accepts a TextFieldValue and does nothing.
 */
package com.telrezo.app.product.gpt

import androidx.compose.ui.text.input.TextFieldValue

internal object TextFieldIgnorer : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = Unit
}
