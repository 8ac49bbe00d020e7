/*
 * Snaps the scale back to 1 without animation when the booster model is disabled, and leaves it
 * untouched for an enabled model.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import gr.valdelor.sportsbook.betslip.model.BetslipBonus.BetBuilderBooster

private suspend fun resetAvailabilityScale(
    uiModel: BetBuilderBooster,
    scale: Animatable<Float, AnimationVector1D>
) {
    if (!uiModel.isEnabled) {
        scale.snapTo(1f)
    }
}
