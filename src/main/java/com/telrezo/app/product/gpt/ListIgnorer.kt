/*
 * Shared callback that accepts a Uri list and does nothing.
 */
package com.telrezo.app.product.gpt

import android.net.Uri

internal object ListIgnorer : (List<Uri>) -> Unit {
    override fun invoke(list: List<Uri>) = Unit
}
