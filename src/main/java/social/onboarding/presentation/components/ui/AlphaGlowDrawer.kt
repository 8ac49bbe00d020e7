package social.onboarding.presentation.components.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws the content and then a rounded-rectangle stroke over it,
 * using the animated alpha from [alphaState].
 */
class AlphaGlowDrawer(
    private val glowRadius: Dp,
    private val alphaState: State<Float>,
    private val strokeWidth: Dp,
    private val color: Color,
) : Function1<ContentDrawScope, Unit> {

    /**
     * Content is drawn first so the stroke lands on top of it; drawing the stroke first would let
     * the content cover the border.
     */
    override operator fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            // 1. Draw the original content
            drawContent()

            // 2. Draw the stroke on top of the content
            val radiusPx = glowRadius.toPx()
            val cornerRadiusPx = CornerRadius(radiusPx, radiusPx)
            // Reading the state while drawing means a change in alpha causes only a redraw, not a
            // recomposition of the caller.
            val currentAlpha = alphaState.value

            // Use the size of the layer
            val drawSize = size

            // The stroke is centred on the bounds, so when the parent clips to the same rounded
            // shape, about half of the stroke width is cut off.
            drawRoundRect(
                color = color,
                topLeft = Offset.Zero,
                size = drawSize,
                cornerRadius = cornerRadiusPx,
                style = Stroke(width = strokeWidth.toPx()),
                alpha = currentAlpha // Use the animated alpha for the glow effect
            )
        }
    }
}
