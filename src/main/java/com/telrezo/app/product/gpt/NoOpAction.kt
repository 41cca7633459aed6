package com.telrezo.app.product.gpt

/**
 * Shared do-nothing action; fits any parameter that needs a no-argument callback, and invoking it
 * never has any effect.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
