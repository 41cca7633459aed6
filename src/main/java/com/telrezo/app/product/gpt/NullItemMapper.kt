/*
 * Always returns null, but reads items[index] first, so an invalid index still throws.
 */
package com.telrezo.app.product.gpt

class NullItemMapper(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
