/*
 * Lays out the inside of a message input: a 12 dp left gap, then a box filling the remaining width
 * that stacks the caller's leading content under a faded placeholder, shown only while the text is
 * empty. Content reads the value fixed at construction, so a new instance is needed for changed
 * text to show or hide the placeholder.
 */
package com.telrezo.app.product.gpt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Row content of the message text field: the inner content, overlaid by the placeholder while the text is empty.
 */
class MessageTextFieldContent(
    private val singleLine: Boolean,
    private val leadingContent: @Composable () -> Unit,
    private val value: TextFieldValue,
    private val placeholder: String,
    private val fontSize: TextUnit
) {

    @Composable
    fun Content() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))

            // Single-line fields center their content vertically, and multi-line ones pin it to
            // the top-left.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = if (singleLine) Alignment.CenterStart else Alignment.TopStart
            ) {
                leadingContent()
                // The placeholder is drawn after the leading content, so it sits above it in the
                // Box.
                if (value.text.isEmpty()) {
                    // Multi-line placeholders wrap without limit, and single-line ones are cut off
                    // with an ellipsis.
                    Text(
                        text = placeholder,
                        color = Color.Black.copy(alpha = 0.35f),
                        fontSize = fontSize,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (singleLine) 1 else Int.MAX_VALUE
                    )
                }
            }
        }
    }
}
