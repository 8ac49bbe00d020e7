/*
 * Paints a leg's progress bar as one rounded rectangle from the left edge, as wide as the progress
 * fraction of the canvas. Being a (DrawScope) -> Unit, it serves as a draw lambda that reads
 * progress.value on every draw.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import gr.valdelor.sportsbook.myBets.models.BetProgress

internal class LegHighlightDrawer(
    private val active: Boolean,
    private val leg: BetProgress,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val strokeWidth: Dp,
    private val progress: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The float comparison is exact, so an active, unfulfilled leg whose progress has reached
        // leg.percentage() is drawn inactive; for example, percentage 0.5 with progress 0.5 gives
        // inactiveColor.
        val color = if (active) {
            if (leg.percentage() != progress.value || leg.isFulfilled
            ) activeColor else inactiveColor
        } else {
            inactiveColor
        }
        // The filled part grows horizontally with the progress value
        val filledSize = drawScope.size.copy(width = progress.value * drawScope.size.width)
        val radius = with(drawScope) { strokeWidth.toPx() }
        // With progress 0.25 on a 400px-wide canvas, the rectangle is 100px wide at full height,
        // and its corner radius is strokeWidth converted to pixels.
        drawScope.drawRoundRect(
            color = color,
            size = filledSize,
            cornerRadius = CornerRadius(radius, radius),
        )
    }
}
