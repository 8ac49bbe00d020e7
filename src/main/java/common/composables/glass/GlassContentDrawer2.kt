/*
 * Draws the node's content first, then an optional brush fill over its bounds, and last the
 * outline stroked with the sweep gradient, so the border sits on top of both.
 */
package common.composables.glass

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class GlassContentDrawer2(
    val brush: Brush?,
    val outline: Outline,
    val borderEffect: SweepGradientBrush,
    val strokeWidth: Float,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        brush?.let { scope.drawRect(it) }
        scope.drawOutline(
            outline,
            borderEffect,
            style = Stroke(width = strokeWidth)
        )
    }
}
