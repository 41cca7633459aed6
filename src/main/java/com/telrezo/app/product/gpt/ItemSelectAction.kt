/*
 * Wraps onSelect with a fixed list and index, so a click handler needing no arguments can report
 * them later.
 */
package com.telrezo.app.product.gpt

import android.net.Uri

internal class ItemSelectAction(
    private val onSelect: (List<Uri>, Int) -> Unit,
    private val items: List<Uri>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(items, index)
    }
}
