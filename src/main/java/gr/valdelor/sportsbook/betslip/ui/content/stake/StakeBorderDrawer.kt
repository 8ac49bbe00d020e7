/*
 * Draws a rounded rectangle as a function over DrawScope. The border uses the animated pulse color
 * only when the field is not loading, is enabled, has focus, has no error and the stake is not
 * positive. In any other case it uses the fixed fallback color.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake

class StakeBorderDrawer(
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val hasFocus: Boolean,
    val amounts: BetslipBetStake,
    val hasError: Boolean,
    val pulseTransition: InfiniteTransition.TransitionAnimationState<Color, *>,
    val fallbackColor: Color,
    val cornerRadius: Dp
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val borderColor = if (isLoading || !isEnabled || !hasFocus || amounts.isPositive || hasError)
            fallbackColor
        else
            pulseTransition.value
        with(drawScope) {
            // The radius is converted from Dp to pixels inside the draw scope, so it follows that
            // scope's density.
            val radius = cornerRadius.toPx()
            drawRoundRect(
                color = borderColor,
                cornerRadius = CornerRadius(radius, radius)
            )
        }
    }
}
