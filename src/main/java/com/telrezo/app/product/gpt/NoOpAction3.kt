/*
 * Shared no-argument action that does nothing when invoked.
 */
package com.telrezo.app.product.gpt

internal object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
