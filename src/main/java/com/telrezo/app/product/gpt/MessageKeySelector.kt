/*
 * Returns the message's key property unchanged, typed as Any.
 */
package com.telrezo.app.product.gpt

import com.telrezo.app.product.gpt.data.model.SingleMessage

object MessageKeySelector : (SingleMessage) -> Any {
    override fun invoke(message: SingleMessage): Any = message.key
}
