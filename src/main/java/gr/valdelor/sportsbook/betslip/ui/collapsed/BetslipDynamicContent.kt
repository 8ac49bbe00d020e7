package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.betslip.model.DynamicContentUiModel

@Composable
fun BetslipDynamicContent(
    dynamicContentUiModel: DynamicContentUiModel,
    onEvent: (BetslipDynamicContentEvent.UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each model variant goes to its own composable. The modifier parameter is not passed to any
    // of them.
    when (dynamicContentUiModel) {
        is DynamicContentUiModel.BetBuilderBooster -> BetBuilderBoosterBanner(dynamicContentUiModel, onEvent)
        is DynamicContentUiModel.FlexBet -> BetslipFlexBetItem(dynamicContentUiModel, onEvent)
        is DynamicContentUiModel.AccaBonus -> AccaBonus(dynamicContentUiModel, onEvent)
    }
}
