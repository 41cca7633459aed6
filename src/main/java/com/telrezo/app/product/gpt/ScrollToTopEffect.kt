/*
 * Suspends until the list jumps, without animation, to its first item at zero offset; the index
 * argument is not used.
 */
package com.telrezo.app.product.gpt

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopEffect(private val state: LazyListState) {
    suspend operator fun invoke(index: Int) {
        state.scrollToItem(0, 0)
    }
}
