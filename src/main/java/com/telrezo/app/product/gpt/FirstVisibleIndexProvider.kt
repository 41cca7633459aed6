/*
 * Reads the wrapped Compose State's current Int value every time it is invoked.
 */
package com.telrezo.app.product.gpt

import androidx.compose.runtime.State

class FirstVisibleIndexProvider(private val state: State<Int>) : () -> Int {
    override fun invoke(): Int = state.value
}
