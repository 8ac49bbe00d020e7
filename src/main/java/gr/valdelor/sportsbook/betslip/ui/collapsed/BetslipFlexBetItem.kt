package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.betslip.model.DynamicContentUiModel
import gr.valdelor.sportsbook.betslip.ui.flexbet.FlexBetSelector
import social.ui.components.posts.common.applyPostStyle

@Composable
fun BetslipFlexBetItem(
    uiModel: DynamicContentUiModel.FlexBet,
    onEvent: (BetslipDynamicContentEvent.UiEvent) -> Unit,
) {
    val fullWidth = androidx.compose.foundation.layout.y2.e(Modifier, 1.0f)
    // Disabled flex bets are drawn at half strength
    val modifier = (if (!uiModel.isEnabled) {
        fullWidth.then(androidx.compose.ui.draw.a_2.a(Modifier, 0.5f))
    } else {
        fullWidth
    }).applyPostStyle()
    // remember(onEvent) keeps the same forwarding lambda across recompositions until onEvent
    // changes.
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
