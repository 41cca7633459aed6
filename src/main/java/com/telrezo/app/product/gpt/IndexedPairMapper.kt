/*
 * Calls the selector with both the index and items[index] and returns its result.
 */
package com.telrezo.app.product.gpt

class IndexedPairMapper<T>(
    private val selector: (Int, T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector.invoke(index, items[index])
}
