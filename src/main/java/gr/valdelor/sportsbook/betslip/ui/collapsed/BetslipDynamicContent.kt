/*
 * Picks the collapsed-betslip view for a bonus by its BetslipBonus subtype, drawing a bet builder
 * booster banner, a flex bet item or an acca bonus, and hands each the same onEvent callback.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.betslip.model.BetslipBonus

@Composable
fun BetslipDynamicContent(
    dynamicContentUiModel: BetslipBonus,
    onEvent: (BetslipDynamicContentEvent.UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    when (dynamicContentUiModel) {
        is BetslipBonus.BetBuilderBooster -> BetBuilderBoosterBanner(dynamicContentUiModel, onEvent)
        is BetslipBonus.FlexBet -> BetslipFlexBetItem(dynamicContentUiModel, onEvent)
        is BetslipBonus.AccaBonus -> AccaBonus(dynamicContentUiModel, onEvent)
    }
}
