/*
 * Shared callback that accepts a Boolean and does nothing.
 */
package com.telrezo.app.product.gpt

internal object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
