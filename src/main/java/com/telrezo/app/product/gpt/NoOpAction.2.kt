package com.telrezo.app.product.gpt

/**
 * Shared do-nothing action; invoking it never has any effect.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
