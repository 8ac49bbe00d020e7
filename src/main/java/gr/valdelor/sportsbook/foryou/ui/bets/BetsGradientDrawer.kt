/*
 * Builds a radial gradient sized to the card inside a cache draw scope and hands it, with the
 * highlight colour, to BetsDrawLambda in mode 0 so it is painted behind the content.
 */
package gr.valdelor.sportsbook.foryou.ui.bets

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class BetsGradientDrawer(
    val startColor: Color,
    val endColor: Color,
    val highlight: Color
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Gradient centered at the right edge, above the top of the card
        val offset = Offset(scope.size.width, scope.size.height * -0.6745f)
        val radius = scope.size.minDimension * 1.7f
        val gradient = Brush.radialGradient(listOf(startColor, endColor), offset, radius)
        return scope.onDrawBehind(BetsDrawLambda(gradient, 0, highlight))
    }
}
