/*
 * Supplies an offer card's two vertical edge strokes as a DrawScope function that drawBehind can
 * take directly.
 */
package gr.valdelor.sportsbook.ui.composables.triggerOffer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Draws the left and right edges of the card.
class OfferCardBackdrop(
    private val color: Color,
    private val cornerRadius: Dp
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        // Width is the cornerRadius value in pixels; TriggerOffer passes the theme line width
        // here.
        val strokeWidth = cornerRadius.toPx()
        drawLine(color, Offset(0f, 0f), Offset(0f, size.height), strokeWidth)
        drawLine(color, Offset(size.width, 0f), Offset(size.width, size.height), strokeWidth)
    }
}
