/*
 * Wraps onSelect with a fixed Uri, giving a no-argument callback.
 */
package com.telrezo.app.product.gpt

import android.net.Uri

internal class UriSelectAction(
    private val onSelect: (Uri) -> Unit,
    private val uri: Uri,
) : () -> Unit {
    override fun invoke() {
        onSelect(uri)
    }
}
