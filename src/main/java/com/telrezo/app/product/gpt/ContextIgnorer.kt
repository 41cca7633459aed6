/*
 * Shared callback that takes a Context, ignores it and does nothing.
 */
package com.telrezo.app.product.gpt

import android.content.Context

internal object ContextIgnorer : (Context) -> Unit {
    override fun invoke(context: Context) = Unit
}
