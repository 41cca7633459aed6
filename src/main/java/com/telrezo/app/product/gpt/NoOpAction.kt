package com.telrezo.app.product.gpt

/**
 * Does nothing; fits any parameter that needs a no-argument callback.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
