/*
 * Draws a flex bet bonus in the collapsed betslip by building a full-width, post-styled modifier,
 * dimmed when the bonus is disabled, and passing the model's icon, selection, eligibility and flex
 * bet list to FlexBetSelector.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.betslip.model.BetslipBonus
import gr.valdelor.sportsbook.betslip.ui.flexbet.FlexBetSelector
import social.ui.components.posts.common.applyPostStyle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.alpha

@Composable
fun BetslipFlexBetItem(
    uiModel: BetslipBonus.FlexBet,
    onEvent: (BetslipDynamicContentEvent.UiEvent) -> Unit,
) {
    val fullWidth = Modifier.fillMaxWidth()
    // Disabled flex bets are drawn at half strength
    val modifier = (if (!uiModel.isEnabled) {
        fullWidth.then(Modifier.alpha(0.5f))
    } else {
        fullWidth
    }).applyPostStyle()
    // The forwarding lambda is remembered with onEvent as its key, so FlexBetSelector keeps
    // getting the same instance across recompositions until a new onEvent arrives.
    FlexBetSelector(
        uiModel.selectedIcon,
        uiModel.isSelected,
        uiModel.isEligible,
        uiModel.enabledFlexBets,
        null,
        remember(onEvent) { { event: BetslipDynamicContentEvent.UiEvent -> onEvent(event) } },
        modifier,
        true
    )
}
