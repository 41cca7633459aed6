/*
 * Draws a horizontally centred row of rounded vertical bars whose heights loop up and down, like a
 * live audio waveform. The bar count comes from the measured width, and each bar's height combines
 * a fixed random offset with one of 15 shared looping animations. When animated is false, a
 * divider tweens toward the full height so the bars shrink to half a pixel.
 */
package app.audio.waveform

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.random.Random

@Composable
fun audioWaveform(
    modifier: Modifier = Modifier,
    lineWidth: Dp = 4.dp,
    lineSpacing: Dp = 6.dp,
    color: Color = Color.White,
    animated: Boolean = true
) {
    val density = LocalDensity.current
    BoxWithConstraints(
        modifier = modifier
    ) {
        val lineWidthPx = with(density) { lineWidth.toPx() }
        val lineSpacingPx = with(density) { lineSpacing.toPx() }

        val width = this.constraints.maxWidth.toFloat()
        val height = this.constraints.maxHeight.toFloat()

        val lineCapacity = (width / (lineWidthPx + lineSpacingPx)).toInt()
        val barWidth = lineCapacity * (lineWidthPx + lineSpacingPx)

        // When not animated, the divider grows to the full height so the lines shrink to almost nothing
        val maxAmplitude = 1f
        val currentAmplitude: Float = animateFloatAsState(
            targetValue = if (animated) maxAmplitude else height,
            animationSpec = tween(1000, easing = LinearEasing),
            label = "height-divider"
        ).value

        val maxLineHeight = (height / 2) / currentAmplitude

        val infinityTransition = rememberInfiniteTransition(label = "audio-waveform")

        // The seed is fixed per composition, so durations and offsets stay the same across
        // recompositions.
        val random = remember {
            Random(System.currentTimeMillis())
        }

        // Each of the 15 animations runs 0→1→0 over 300 to 999 ms, because nextInt excludes its
        // upper bound.
        val listTransition = List(15) {
            infinityTransition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = random.nextInt(300, 1000)
                    ),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "current-size",
            )
        }

        // One offset in [0, 1) per bar, rebuilt only when lineCapacity changes.
        val randomDelay: List<Float> = remember(lineCapacity) {
            List(lineCapacity) { random.nextFloat() }
        }

        Canvas(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Starts at half the leftover width so the row sits centred.
            var currentW = (width - barWidth) / 2

            for (index in 0..lineCapacity - 1) {
                // Bars share animations in a cycle: bar 15 reuses animation 0.
                val infinite = listTransition[index % listTransition.size].value
                var value = randomDelay[index] + infinite
                // Fold values above 1 back down so each line bounces between 0 and 1
                if (value > 1f) {
                    // The sum lies in [0, 2). For example, 0.7 + 0.6 = 1.3 folds back to 0.7.
                    value = 1 - (value - 1f)
                }
                val lineHeight = lerp(0f, maxLineHeight, value)
                drawLine(
                    color = color,
                    start = Offset(currentW, center.y - lineHeight / 2),
                    end = Offset(currentW, center.y + lineHeight / 2),
                    strokeWidth = lineWidthPx,
                    cap = StrokeCap.Round
                )
                currentW += lineWidthPx + lineSpacingPx
            }
        }
    }
}
