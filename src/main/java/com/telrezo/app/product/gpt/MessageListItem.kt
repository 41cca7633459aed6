/*
 * Draws one chat row for messages[index] through ChatItem and routes its callbacks. An image tap
 * forwards the message's whole image list together with the tapped position, and a resend request
 * passes the whole message to onClick.
 */
package com.telrezo.app.product.gpt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.telrezo.app.product.gpt.data.model.SingleMessage

class MessageListItem(
    private val messages: List<SingleMessage>,
    private val onImageClick: (List<*>, Int) -> Unit,
    private val onClick: (SingleMessage) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val message = messages[index]
        ChatItem(
            msg = message,
            onImageClick = { imageIndex ->
                onImageClick.invoke(message.images, imageIndex)
            },
            onResent = {
                onClick(message)
            }
        )
    }
}
