/*
 * Shared callback that accepts a Uri and does nothing.
 */
package com.telrezo.app.product.gpt

import android.net.Uri

internal object UriIgnorer2 : (Uri) -> Unit {
    override fun invoke(uri: Uri) = Unit
}
