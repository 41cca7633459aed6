/*
 * Adapts a per-message mapper into an index-based function by reading messages[index] first, so an
 * out-of-range index throws.
 */
package com.telrezo.app.product.gpt

import com.telrezo.app.product.gpt.data.model.SingleMessage

class IndexedItemMapper(
    private val itemMapper: (SingleMessage) -> Any?,
    private val messages: List<SingleMessage>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemMapper(messages[index])
}
