package com.telrezo.app.product.gpt

import android.net.Uri

// Reads the item at the index and gives no value back.
class ItemAccessNoOp(
    private val items: List<Uri>,
) : (Int) -> Any? {
    /**
     * An index outside items still throws, since the lookup is kept.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
