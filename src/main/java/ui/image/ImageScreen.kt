/*
 * Shows a full-screen viewer for one image from a URI list, with a back button, a download button
 * that saves the shown image, and double-tap or pinch zoom. The image is fitted to the available
 * box by comparing aspect ratios and then centered. Zoom and pan are drawn on top of that fitted
 * box through a graphics layer driven by two Animatables. The fitted size starts as the box size
 * and is replaced by the painter's intrinsic size once Glide's load succeeds, which recomputes the
 * fitted size and the centering.
 */
package ui.image

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import app.gallery.ImageSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalGlideComposeApi::class)
@Composable
fun ImageScreen(imageList: List<Uri>, index: Int, onExit: () -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered without a key, so a later change to the index parameter does not reset the shown
    // image.
    val indexState = remember { mutableIntStateOf(index) }
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onExit) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = Color.White
                )
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.navigationBars),
                contentAlignment = Alignment.Center
            ) {
                IconButton(onClick = {
                    coroutineScope.launch(Dispatchers.IO) {
                        val bitmap = runCatching {
                            Glide.with(context)
                                .asBitmap()
                                .load(imageList[indexState.intValue])
                                .submit()
                                .get()
                        }.getOrNull()
                        // Success is shown only when the bitmap loaded and saveBitmap returned
                        // true; either failure gives the same message.
                        if (bitmap != null && ImageSaver.saveBitmap(context, bitmap)) {
                            snackbarHostState.showSnackbar("Save Success")
                        } else {
                            snackbarHostState.showSnackbar("Save Failed")
                        }
                    }
                }) {
                    Icon(Icons.Filled.Download, contentDescription = null)
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = Color.Transparent
    ) { _ ->
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // Width over height of the box in pixels; it is compared with the image's ratio to
            // pick which dimension the image fills.
            val aspectRatio = constraints.maxWidth.toFloat() / constraints.maxHeight
            // Starts equal to the box, so the image ratio equals the box ratio and the fitted box
            // fills the screen until the real size arrives.
            val imageSize = remember { mutableStateOf(Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())) }
            val imageAspectRatio = remember { derivedStateOf { imageSize.value.width / imageSize.value.height } }
            val scaledSize = remember {
                derivedStateOf {
                    // An image wider than the box fills its width, otherwise its height; for a
                    // 1080x1920 box, a 2000x1000 image (ratio 2) gives 1080x540, and a 1000x2000
                    // image (ratio 0.5) gives 960x1920.
                    if (imageAspectRatio.value > aspectRatio) Size(constraints.maxWidth.toFloat(), constraints.maxWidth / imageAspectRatio.value)
                    else Size(constraints.maxHeight * imageAspectRatio.value, constraints.maxHeight.toFloat())
                }
            }
            val centeredOffset = remember {
                derivedStateOf {
                    // Top-left corner that centers the fitted box; 1080x540 inside 1080x1920 gives
                    // (0, 690).
                    Offset(constraints.maxWidth / 2f - scaledSize.value.width / 2f, constraints.maxHeight / 2f - scaledSize.value.height / 2f)
                }
            }
            // Scale 1 means the fitted size; the offset is extra translation in pixels on top of
            // the centered position.
            val animatedScale = remember { Animatable(1f) }
            val animatedOffset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(key1 = Unit) {
                        detectTapGestures(
                            onDoubleTap = {
                                // Toggles between the fitted size and the scale that fills the other dimension
                                val targetScale = if (imageAspectRatio.value > aspectRatio) constraints.maxHeight / scaledSize.value.height else constraints.maxWidth / scaledSize.value.width
                                coroutineScope.launch {
                                    // Below 1 or already at or past the target, it returns to the
                                    // fitted size; anywhere from 1 up to the target, it zooms to
                                    // the target. The offset below animates back to zero at the
                                    // same time.
                                    animatedScale.animateTo(if (animatedScale.value < 1f || animatedScale.value >= targetScale) 1f else targetScale)
                                }
                                coroutineScope.launch {
                                    animatedOffset.animateTo(Offset.Zero)
                                }
                            }
                        )
                    }
                    .pointerInput(key1 = Unit) {
                        detectTransformGestures { _, pan, zoom, _ ->
                            coroutineScope.launch {
                                // Each gesture event multiplies the current scale by its zoom
                                // factor, kept within 0.5 to 5, and applies it without animation.
                                val newScale = (animatedScale.value * zoom).coerceIn(0.5f, 5f)
                                animatedScale.snapTo(newScale)
                            }
                            coroutineScope.launch {
                                // While the scale is exactly 1 the offset is held at zero, so a
                                // fitted image cannot be dragged; otherwise each pan delta is
                                // added with no bound.
                                val newOffset = if (animatedScale.value == 1f) Offset.Zero else animatedOffset.value + pan
                                animatedOffset.snapTo(newOffset)
                            }
                        }
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // The fitted pixel size is turned into dp for size(), while offset() takes pixels
                // directly; graphicsLayer then scales about the layer's center and adds the pan
                // translation.
                Box(
                    modifier = Modifier
                        .size(with(density) { scaledSize.value.toDpSize() })
                        .offset { IntOffset(centeredOffset.value.x.toInt(), centeredOffset.value.y.toInt()) }
                        .graphicsLayer(
                            scaleX = animatedScale.value,
                            scaleY = animatedScale.value,
                            translationX = animatedOffset.value.x,
                            translationY = animatedOffset.value.y
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Loads the image at the current index; a failed load draws nothing, leaving
                    // the black background.
                    GlideSubcomposition(model = imageList[indexState.intValue]) {
                        if (state == RequestState.Loading) {
                            CircularProgressIndicator()
                        } else if (state == RequestState.Failure) {
                        } else if (state is RequestState.Success) {
                            // Runs after the composition is applied and stores the loaded image's
                            // intrinsic size, which changes the derived ratio, fitted size and
                            // offset and so recomposes once; writing an equal Size later does not
                            // trigger another recomposition.
                            SideEffect {
                                val size = painter.intrinsicSize
                                imageSize.value = Size(size.width, size.height)
                            }
                            // The surrounding box already has the image's aspect ratio, so filling
                            // its width with Crop makes the image cover that box.
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
        }
    }
}
