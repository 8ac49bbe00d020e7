/*
 * Draws a soft radial-gradient dot on a rectangle that is inset by the stripe width from the draw
 * area. The dot's place comes from walking that rectangle's perimeter. The class is itself a
 * DrawScope lambda, so it can be passed wherever a draw block is expected. Each call works out the
 * point from progress and travelFraction, then paints once.
 */
package trivia.presentation.components.button.backgroundVariants

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class ShimmerDrawer(
    private val stripeWidth: Dp,
    private val travelFraction: Float,
    private val progress: Float,
    private val diameter: Dp,
      private val baseColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val size = scope.size


        val stripePx = scope.run { stripeWidth.toPx() }
        val shimW = size.width  - 2 * stripePx
        val shimH = size.height - 2 * stripePx
        val totalPerimeter = 2 * (shimW + shimH)
        val travelCap = totalPerimeter * travelFraction
        // Only travelFraction of the perimeter can be reached. For example, 200x100 px with 4 px
        // stripes gives edges of 192 and 92 and a perimeter of 568, so a fraction of 0.5 caps
        // travel at 284. Progress 0.5 then reaches 142, which lands on the top edge at (146, 4).
        val travelDist = (progress * travelCap).coerceIn(0f, travelCap)

        // Walks the inset perimeter clockwise: top, right, bottom, left edge.
        val (cx, cy) = when {
            travelDist <= shimW ->
                stripePx + travelDist to stripePx

            travelDist <= shimW + shimH ->
                size.width - stripePx to stripePx + (travelDist - shimW)

            travelDist <= 2 * shimW + shimH ->
                size.width - stripePx - (travelDist - shimW - shimH) to size.height - stripePx

            else ->
                stripePx to size.height - stripePx - (travelDist - 2 * shimW - shimH)
        }

        val dotRadiusPx = scope.run { diameter.toPx() }
        val r = dotRadiusPx / 2f
        val left = cx - r
        val top  = cy - r

        // The gradient and circle are centred on (r, r), so shifting by (cx-r, cy-r) centres them
        // on (cx, cy). The finally block undoes the shift, so later drawing on the shared canvas
        // is not offset.
        scope.drawContext.canvas.translate(left, top)
        try {
            scope.drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(
                        baseColor.copy(alpha = baseColor.alpha * 0.8f),
                        baseColor.copy(alpha = baseColor.alpha * 0.4f),
                        Color.Transparent,
                    ),
                    center = Offset(r, r),
                    radius = dotRadiusPx,
                ),
                radius = dotRadiusPx,
                center = Offset(r, r),
            )
        } finally {
            scope.drawContext.canvas.translate(-left, -top)
        }
    }

}
