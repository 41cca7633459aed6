/*
 * Returns the given Uri unchanged and ignores the index.
 */
package com.telrezo.app.product.gpt

import android.net.Uri

internal object UriItemPicker : (Int, Uri) -> Any {
    override fun invoke(index: Int, item: Uri): Any {
        return item
    }
}
