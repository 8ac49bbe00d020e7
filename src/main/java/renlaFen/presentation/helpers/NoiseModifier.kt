/*
 * Adds a noise overlay whose rectangles are generated anew for each measured size. onSizeChanged
 * writes the node's pixel size into remembered state, and any change of that size, of the pixel
 * side range or of the color rebuilds a NoiseConfig through createNoiseRects. drawWithContent then
 * renders it through drawNoise, which paints the content first and the rectangles on top.
 */
package renlaFen.presentation.helpers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Overlays noise of [color] made of random rectangles whose sides lie in [rectSize] (dp).
 */
fun Modifier.noise(rectSize: IntRange, color: Color, intensity: Float): Modifier = composed {
    val sizeState = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current

    // Converts the dp side range to whole pixels, e.g. 2..4 dp at density 2 becomes 4..8 px.
    val rectSizePx = remember(rectSize, density) {
        with(density) { rectSize.first.dp.roundToPx()..rectSize.last.dp.roundToPx() }
    }

    // Percentage of the area covered by noise rectangles.
    val densityPercent = 70
    val noiseConfig = remember(sizeState.value, densityPercent, rectSizePx, color) {
        val size = sizeState.value
        if (size.width > 0 && size.height > 0) {
            val rects = createNoiseRects(size, densityPercent, rectSizePx)
            NoiseConfig(rects, color, size.width * size.height)
        } else {
            NoiseConfig(emptyList(), color, 0)
        }
    }

    val onSizeChanged = remember { ViewStateCallback(0, sizeState) }
    this
        .onSizeChanged(onSizeChanged)
        .drawWithContent(remember(intensity, noiseConfig) { { drawNoise(intensity, noiseConfig) } })
}

/**
 * Draws the content, then the config's noise rectangles over it at the given intensity.
 */
internal fun ContentDrawScope.drawNoise(intensity: Float, config: NoiseConfig) {
    drawContent()
    // Zero or negative intensity, or the empty config used before the first measurement, leaves
    // only the content drawn.
    if (intensity > 0f && config.rects.isNotEmpty()) {
        val baseColor = config.baseColor
        val rects = config.rects
        val baseAlpha = baseColor.alpha

        if (intensity == 1f && baseAlpha == 1f) {
            for (rect in rects) {
                val alpha = rect.baseAlpha * baseAlpha * intensity
                // Rectangles whose combined alpha is 0.01 or less are skipped; e.g. rect alpha
                // 0.4, an opaque color and intensity 0.02 give 0.008, so that one is not drawn.
                if (alpha > 0.01f) {
                    drawRect(baseColor.copy(alpha = alpha), Offset(rect.topLeft), Size(rect.size))
                }
            }
        } else {
            for (rect in rects) {
                val alpha = rect.baseAlpha * baseAlpha * intensity
                if (alpha > 0.01f) {
                    drawRect(baseColor.copy(alpha = alpha), Offset(rect.topLeft), Size(rect.size))
                }
            }
        }
    }
}

private fun createNoiseRects(size: IntSize, densityPercent: Int, rectSizePx: IntRange): List<NoiseRect> {
    val width = size.width
    val height = size.height
    if (width <= 0 || height <= 0) return emptyList()

    val area = width * height
    val count = if (area > 0) {
        // Maps densityPercent 0..100 onto a coverage fraction of 0.002..0.2; 70 gives 0.1406.
        val coverage = densityPercent.coerceIn(0, 100) / 100f * 0.198f + 0.002f
        val averageSide = (rectSizePx.first + rectSizePx.last) / 2f
        val averageArea = (averageSide * averageSide).coerceAtLeast(1f)
        // The estimate is capped at half the number of average rectangles that tile the area, then
        // raised to at least one and rounded. For 100x100 px with sides 2..4 px: average area 9,
        // estimate 0.1406*10000/9 ≈ 156.2, cap ≈ 555.6, so 156 rectangles.
        val maxCount = area / averageArea * 0.5f
        (coverage * area / averageArea).coerceAtMost(maxCount).coerceAtLeast(1f).roundToInt()
    } else {
        0
    }
    if (count <= 0) return emptyList()

    val rects = ArrayList<NoiseRect>(count)
    val sideSpread = rectSizePx.last - rectSizePx.first
    repeat(count) {
        // With first <= last, sideSpread + 1 is an exclusive bound that still allows the last
        // value; a reversed range makes the bound zero or less and nextInt throws.
        val rectWidth = (Random.nextInt(sideSpread + 1) + rectSizePx.first).toFloat()
        val rectHeight = (Random.nextInt(sideSpread + 1) + rectSizePx.first).toFloat()
        // A rectangle smaller than the view stays fully inside it; one wider or taller than the
        // view is placed at 0 on that axis.
        val x = Random.nextFloat() * (width - rectWidth).coerceAtLeast(0f)
        val y = Random.nextFloat() * (height - rectHeight).coerceAtLeast(0f)
        // Each rectangle's own alpha falls in [0.3, 0.8).
        val alpha = Random.nextFloat() * 0.5f + 0.3f
        // Position and size go in as packed values, which drawNoise turns back into Offset and
        // Size.
        rects.add(NoiseRect(alpha, Offset(x, y).packedValue, Size(rectWidth, rectHeight).packedValue))
    }
    return rects
}
