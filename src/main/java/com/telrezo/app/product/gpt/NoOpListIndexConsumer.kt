/*
 * A shared handler that ignores both the list and the index.
 */
package com.telrezo.app.product.gpt

object NoOpListIndexConsumer : (List<*>, Int) -> Unit {
    override fun invoke(items: List<*>, index: Int): Unit = Unit
}
