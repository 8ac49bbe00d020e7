package gr.valdelor.sportsbook.betslip.ui.state

import common.helpers.CurrencyFormatter
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.betslip.model.BetslipUiModel
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsState

/**
Builds the model with all the data needed to render the betslip UI.
Live scores are kept only for the events that are in the betslip.

BetslipKeyboardData fields:
- quickStakesList: the quick stakes offered in the keyboard
- isMaxButtonEnabled: if max button is shown in keyboard
- decimalSeparator: which decimal separator to use
*/
internal fun BetslipFragmentViewModel.buildBetslipUiModel(
    betslipContent: BetslipFragmentViewModel.ContentFlowState,
    liveScoresPerEvent: Map<String, Any?>,
    betAmounts: BetslipBetAmountsState,
): BetslipUiModel {
    // Legs inside a Superkombi item contribute each of their own event ids; the set removes
    // duplicates when several legs share an event.
    val eventIds = betslipContent.content.legs.flatMap { leg ->
        when (leg) {
            is BetslipItem.SuperkombiItem -> leg.legItems.map { it.getEventId() }
            is BetslipItem.BetslipLeg -> listOf(leg.getEventId())
        }
    }.toSet()

    return BetslipUiModel(
        tab = betslipContent.tab,
        content = betslipContent.content,
        liveScoresPerEvent = liveScoresPerEvent.filterKeys { it in eventIds },
        accaBonusUiModelPerBetId = betslipContent.accaBonusUiModelPerBetId,
        keyboardData = BetslipKeyboardData(
            quickStakesList = betslipQuickStakesUseCase.get(),
            isMaxButtonEnabled = !(localConfiguration.get()?.betslipConfiguration?.hideMaxButton ?: false),
            decimalSeparator = CurrencyFormatter.getDecimalSeparatorDefault(currencyFormatter)
        ),
        betAmounts = betAmounts,
        singleLegBetId = betslipContent.singleLegBetId
    )
}

internal fun BetslipFragmentViewModel.onBetslipUiModel(betslipUiModel: BetslipUiModel) {
    updateState(SwitchLambda(betslipUiModel, 4))
}
