/*
 * Immutable chat message model for the Compose UI.
 */
package com.telrezo.app.product.gpt.data.model

import androidx.compose.runtime.Immutable
import ui.image.ImageList
import ui.image.emptyImageList

@Immutable
data class SingleMessage(
    val id: String,
    val isMine: Boolean,
    val text: String,
    val status: MessageStatus,
    val images: ImageList = emptyImageList(),
    val msgId: String = "",
) {
    /**
     * Combines id and isMine, for example "42:true", so messages that share an id but come from
     * opposite sides stay distinct.
     */
    val key: String
        get() = "$id:$isMine"
}
