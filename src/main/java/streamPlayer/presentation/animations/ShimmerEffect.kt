/*
 * Draws a pulsing background behind arbitrary content. ShimmerContent measures the wrapped content
 * with onSizeChanged and stores the pixel size in state, which it passes to ShimmerBackground.
 * That background, centred beneath the content, repeatedly grows from the content size to the
 * content size plus twice the padding while fading from opaque to transparent. Until the first
 * measurement the stored size is zero, so the background briefly spans only the padding growth.
 */
package streamPlayer.presentation.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.times
import arch.compose_theme.ShimmerBackgroundColor

object ShimmerEffect {
    @Composable
    fun ShimmerContent(
        modifier: Modifier,
        shimmerPadding: Dp,
        showShimmer: Boolean,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // Written by onSizeChanged below and read by ShimmerBackground; each new size recomposes
        // the background.
        val size = remember { mutableStateOf(IntSize.Zero) }
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // When false, the content still gets its padding and is still measured, but nothing is
            // drawn behind it.
            if (showShimmer) {
                // Placed first in the Box so it is drawn beneath the content.
                ShimmerBackground(size = size.value, padding = shimmerPadding)
            }
            Box(
                modifier = Modifier.padding(shimmerPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // Measures the content inside the padding, so the stored size excludes
                // shimmerPadding.
                Box(modifier = Modifier.onSizeChanged { size.value = it }, contentAlignment = Alignment.TopStart) {
                    content()
                }
            }
        }
    }

    @Composable
    fun ShimmerBackground(
        size: IntSize,
        padding: Dp,
        shape: Shape = RoundedCornerShape(8),
        backgroundColor: Color = ShimmerBackgroundColor
    ) {
        // Needed to convert the measured pixel size into Dp.
        val density: Density = LocalDensity.current
        val infiniteTransition = rememberInfiniteTransition()
        // Rises linearly from 0 to 1 over 1200 ms, then restarts at 0.
        val shimmerAnim = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1200,
                    easing = LinearEasing
                )
            )
        )

        // Width of the background: content width grown by up to twice the padding.
        val startOffset = remember(shimmerAnim.value, size) {
            // For example, with padding 8.dp, 100 px width and density 2: at 0.5 this gives 0.5 ×
            // 16 + 50 = 58.dp, and at 1 it gives 66.dp, the full padded width.
            mutableStateOf(
                shimmerAnim.value * (2 * padding) + with(density) { size.width.toDp() }
            )
        }

        // Height of the background: content height grown by up to twice the padding.
        val endOffset = remember(size, shimmerAnim.value) {
            mutableStateOf(
                shimmerAnim.value * (2 * padding) + with(density) { size.height.toDp() }
            )
        }

        // The lambda reads the animated state when the layer is drawn, so alpha falls from 1 to 0
        // as the surface grows; at 0.25 alpha is 0.75.
        val f: GraphicsLayerScope.() -> Unit = remember(shimmerAnim) {
            {
                alpha = 1f - shimmerAnim.value
            }
        }

        Surface(
            modifier = Modifier.graphicsLayer(f),
            shape = shape,
            color = backgroundColor
        ) {
            // The Surface takes its size from this Spacer.
            Spacer(modifier = Modifier.size(width = startOffset.value, height = endOffset.value))
        }
    }
}
