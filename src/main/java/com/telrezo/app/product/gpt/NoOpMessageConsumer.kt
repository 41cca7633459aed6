/*
 * A shared handler that accepts a message and does nothing with it.
 */
package com.telrezo.app.product.gpt

import com.telrezo.app.product.gpt.data.model.SingleMessage

object NoOpMessageConsumer : (SingleMessage) -> Unit {
    override fun invoke(message: SingleMessage) = Unit
}
