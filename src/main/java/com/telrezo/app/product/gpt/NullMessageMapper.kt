/*
 * Returns null for any input, including null; the Nothing? return type permits no other value.
 */
package com.telrezo.app.product.gpt

object NullMessageMapper : (Any?) -> Nothing? {
    override fun invoke(message: Any?): Nothing? = null
}
