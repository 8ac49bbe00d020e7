/*
 * Works out scale, alpha and horizontal shift for one pager page, as a function that can be passed
 * wherever a GraphicsLayerScope block is expected. Each call reads the pager's current position
 * and finds how far this page is from it. It then writes scale and alpha onto the layer, and
 * translation too when a parallax factor is set. The page equal to selectedPage always keeps full
 * size and opacity.
 */
package common.helpers.compose.modifiers

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.absoluteValue

private const val MAX_SCALE = 1f
private const val MAX_ALPHA = 1f

class PagerPageGraphicsLayer(
    val pagerState: PagerState,
    val page: Int,
    val minScale: Float,
    val minAlpha: Float,
    val selectedPage: Int,
    val parallaxFactor: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Signed distance in pages between the pager's position and this page; e.g. currentPage 3
        // with fraction 0.25 and page 2 gives 1.25.
        val pageOffset =
            pagerState.currentPageOffsetFraction + (pagerState.currentPage - page)

        // Pages shrink and fade towards the minimum values as they move one page away from the centre
        val scaleFraction = 1f - pageOffset.absoluteValue.coerceIn(0f..1f)
        // Linear blend between full and minimum; e.g. offset 0.5 with minScale 0.8 gives 0.5 * 1 +
        // 0.5 * 0.8 = 0.9.
        val scaleFactor =
            scaleFraction * MAX_SCALE + (1 - scaleFraction) * minScale

        val alphaFraction = 1f - pageOffset.absoluteValue.coerceIn(0f..1f)
        val alphaFactor =
            alphaFraction * MAX_ALPHA + (1 - alphaFraction) * minAlpha

        if (page == selectedPage) {
            graphicsLayer.apply {
                scaleX = MAX_SCALE
                scaleY = MAX_SCALE
                alpha = MAX_ALPHA
            }
        } else {
            graphicsLayer.apply {
                scaleX = scaleFactor
                scaleY = scaleFactor
                alpha = alphaFactor
            }
        }

        if (parallaxFactor != 0f) {
            // The shift scales with layer width and the signed offset, so pages on opposite sides
            // move in opposite directions.
            graphicsLayer.translationX =
                graphicsLayer.size.width * parallaxFactor * pageOffset
        }
    }
}
