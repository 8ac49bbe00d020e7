/*
 * Serves as a single-argument callback for Compose graphics and draw hooks. Kind 0 shrinks and
 * pivots a graphics layer from a scroll value that action returns. Kinds 1 and 3 only call action.
 * Kind 2 and any other kind fill the draw area with the colour that action returns.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.selrinix.rewards.loyalty.screens.overview.presentation.levelcard.LevelCardDimens
import kotlin.math.abs

// Shared single-argument callback; kind selects which body runs.
class LevelsGraphicsLambda(
    val kind: Int,
    val action: () -> Any?
) : (Any?) -> Unit {

    /**
     * The argument and action's result are cast without checks, so a kind paired with the wrong
     * scope or value type throws ClassCastException.
     */
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val layer = argument as GraphicsLayerScope
                val normalizedScale = (action() as Number).toFloat().coerceIn(-1f, 1f)
                val transformValue = 0.095f
                // The scale drops linearly with distance: with a value of -0.5 it is 1 - 0.5 *
                // 0.095 = 0.9525, and at ±1 it bottoms out at 0.905.
                val transformScale = 1.0f - (abs(normalizedScale) * transformValue)

                val isLeftCard = normalizedScale < 0.0f

                layer.scaleX = transformScale
                layer.scaleY = transformScale
                // Pivot on the side facing the current page, just above the card's bottom edge.
                val height = layer.size.height
                layer.transformOrigin = TransformOrigin(
                    pivotFractionX = if (isLeftCard) 1f else 0f,
                    pivotFractionY = (height - with(layer) { LevelCardDimens.bottomInset.toPx() } / 2.0f) / height
                )
            }

            1 -> action()

            // drawRect with only a colour fills the whole draw scope.
            2 -> (argument as DrawScope).drawRect(color = action() as Color)

            3 -> action()

            else -> (argument as DrawScope).drawRect(color = action() as Color)
        }
    }
}
