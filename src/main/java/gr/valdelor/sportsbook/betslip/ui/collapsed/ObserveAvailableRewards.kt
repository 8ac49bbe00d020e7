/*
 * Decides whether the collapsed betslip's available rewards message is hidden, paused or shown. It
 * first checks the betslip and bet builder state, then requires a valid bonus token, and only then
 * lets the pause flag choose PAUSED over SHOWN.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel.AvailableRewardsMessageState
import gr.valdelor.sportsbook.helpers.BetBuilderState
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel

/** Whether we should show the "available rewards" message in the collapsed betslip. */
internal fun CollapsedBetslipViewModel.availableRewardsMessageState(
    betBuilderState: BetBuilderState,
    bonusTokenViewModel: BonusTokenViewModel?,
    isCollapsed: Boolean,
    isPaused: Boolean,
): AvailableRewardsMessageState {
    val viewModel = betBuilderState.viewModel
    // The tab is 1 for a single leg and 2 otherwise, and it must equal the current tab count. For
    // example, three legs give 2, so the tab count must also be 2.
    val shouldShow = !isCollapsed
        && bonusTokenViewModel == null
        && viewModel != null
        && !viewModel.hasBonus
        && viewModel.getLegCount() > 0
        && (if (viewModel.getLegCount() == 1) 1 else 2).let { tab ->
            tab == betSlip.betslipTabState.currentTabCount
                && (tab == 1 || tab == 2)
                && betSlip.findPandoraLegId() == null
        }
    return when {
        !shouldShow || viewModel == null -> AvailableRewardsMessageState.HIDDEN
        viewModel.betslipDto.bonusTokens.isEmpty() -> AvailableRewardsMessageState.HIDDEN
        // Having no valid bonus token available hides the message.
        bonusTokenSelector.findFirstValidBonusToken(viewModel.betslipDto.bonusTokens) == null ->
            AvailableRewardsMessageState.HIDDEN

        // The pause check comes last, so missing or invalid tokens hide the message even while
        // paused.
        isPaused -> AvailableRewardsMessageState.PAUSED
        else -> AvailableRewardsMessageState.SHOWN
    }
}
