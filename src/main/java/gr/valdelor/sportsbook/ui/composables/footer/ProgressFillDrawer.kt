/*
 * Draws a horizontal progress bar as a DrawScope function: it paints the whole area, then covers a
 * left-aligned part whose width follows the animated progress.
 */
package gr.valdelor.sportsbook.ui.composables.footer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressFillDrawer(
    val backgroundColor: Color,
    val fillColor: Color,
    val progress: Animatable<Float, AnimationVector1D>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            drawRect(color = backgroundColor)
            // The clamp keeps the fill inside the bounds; for a 200 px width, 0.35 gives 70 px,
            // and 1.4 gives 200 px.
            val filledWidth = size.width * progress.value.coerceIn(0f, 1f)
            val filled = Size(width = filledWidth, height = size.height)
            drawRect(color = fillColor, size = filled)
        }
    }
}
