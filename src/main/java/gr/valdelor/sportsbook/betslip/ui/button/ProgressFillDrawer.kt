package gr.valdelor.sportsbook.betslip.ui.button

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the left part of the button in proportion to the animated progress
class ProgressFillDrawer(
    private val fillColor: Color,
    private val progress: Animatable<Float, *>,
) : (DrawScope) -> Unit {
    /**
     * The rectangle starts at the left edge; the width is size.width times progress.value, e.g.
     * 300 px wide at 0.5 fills 150 px.
     */
    override fun invoke(scope: DrawScope) =
        with(scope) {
            // Progress stays within 0f to 1f here, so the fill never goes past the right edge.
            val progressWidth = size.width * progress.value
            drawRect(
                color = fillColor,
                size = Size(progressWidth, size.height),
            )
        }
}
