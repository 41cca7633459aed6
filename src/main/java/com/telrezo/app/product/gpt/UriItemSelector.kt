/*
 * Returns the Uri itself as the selected value, ignoring its index.
 */
package com.telrezo.app.product.gpt

import android.net.Uri

object UriItemSelector : (Int, Uri) -> Any {
    override fun invoke(index: Int, item: Uri): Any = item
}
