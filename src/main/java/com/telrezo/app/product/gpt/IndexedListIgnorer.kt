/*
 * Shared callback that accepts a Uri list and index, then does nothing.
 */
package com.telrezo.app.product.gpt

import android.net.Uri

internal object IndexedListIgnorer : (List<Uri>, Int) -> Unit {
    override fun invoke(list: List<Uri>, index: Int) = Unit
}
