/*
 * A shared zero-argument callback that does nothing and returns Unit.
 */
package com.telrezo.app.product.gpt

object NoOpCallback : () -> Unit {
    override fun invoke(): Unit = Unit
}
