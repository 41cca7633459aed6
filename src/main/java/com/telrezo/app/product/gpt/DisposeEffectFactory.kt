/*
 * Builds the effect body for Compose's DisposableEffect: onEnter runs at once when the effect
 * starts, and the returned result calls onDispose when Compose disposes it.
 */
package com.telrezo.app.product.gpt

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class DisposeEffectFactory(
    private val onEnter: () -> Unit,
    private val onDispose: () -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        onEnter()
        return object : DisposableEffectResult {
            override fun dispose() = onDispose()
        }
    }
}
