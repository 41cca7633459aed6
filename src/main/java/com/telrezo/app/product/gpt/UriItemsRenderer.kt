/*
 * Draws one entry of a lazy list as an ImagePreview. A click passes the stored items list and the
 * entry's index to onSelect, and the preview is also given an action that calls onRemove with the
 * entry's Uri.
 */
package com.telrezo.app.product.gpt

import android.net.Uri
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class UriItemsRenderer(
    private val uris: List<Uri>,
    private val onSelect: (List<Uri>, Int) -> Unit,
    private val items: List<Uri>,
    private val onRemove: (Uri) -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The Uri comes from uris while clicks report items, so the index must be valid in uris.
        val uri = uris[index]
        val modifier = with(scope) {
            // animateItemPlacement is an extension scoped to LazyItemScope, hence with(scope), and
            // it animates position changes over 250 milliseconds.
            Modifier.animateItemPlacement(
                animationSpec = tween(durationMillis = 250)
            )
        }.clickable(
            onClick = ItemSelectAction(onSelect, items, index)
        )
        // The remove action is bound to this Uri at build time.
        ImagePreview(modifier, uri, UriSelectAction(onRemove, uri))
    }
}
