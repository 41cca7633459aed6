/*
 * Turns a per-message key selector into an index-based one by reading messages[index]; the key
 * returned is never null.
 */
package com.telrezo.app.product.gpt

import com.telrezo.app.product.gpt.data.model.SingleMessage

class IndexedKeyMapper(
    private val keySelector: (SingleMessage) -> Any,
    private val messages: List<SingleMessage>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(messages[index])
}
