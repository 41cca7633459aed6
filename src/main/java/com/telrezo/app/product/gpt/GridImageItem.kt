/*
 * Renders one square, cropped, round-cornered Glide image for a lazy grid cell, chosen from the
 * image list by index, and reports taps with that same index. The caller's modifier comes first in
 * the chain, so its settings apply before the fill, aspect ratio, clip and click handling added
 * here.
 */
package com.telrezo.app.product.gpt

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

class GridImageItem(
    private val images: List<Uri>,
    private val modifier: Modifier,
    private val onClick: (Int) -> Unit
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Throws IndexOutOfBoundsException for an index outside images, so the grid's item count
        // must match images.size.
        val uri = images[index]
        // fillMaxWidth followed by aspectRatio(1f) makes each cell as tall as its column is wide,
        // and clip comes before clickable so the press indication stays inside the rounded
        // corners.
        GlideImage(
            contentDescription = "",
            model = uri,
            contentScale = ContentScale.Crop,
            modifier =
                modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable {
                        // Passes the grid position rather than the Uri, so the handler must look
                        // the image up itself.
                        onClick(index)
                    }
        )
    }
}
