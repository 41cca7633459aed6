/*
 * Returns whatever onItem yields for the index and the Uri at that index; an index outside the
 * list throws.
 */
package com.telrezo.app.product.gpt

import android.net.Uri

class ItemAtIndexGetter(
    private val onItem: (Int, Uri) -> Any,
    private val items: List<Uri>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return onItem(index, items[index])
    }
}
