/*
 * Adapts a one-argument callback into a function that wraps its argument in an event chosen by
 * kind and passes it on.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake

import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import elreLio.presentation.viewmodel.RewardsAction
import social.core.presentation.delegates.highlights.HighlightsEvent
import social.onboarding.presentation.createAlias.CreateAliasEvent
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.ui.components.posts.bet.CopyBetslipDialogType

/**
 * kind selects the event type; any value other than 0 to 5 falls through to the highlights filter
 * event.
 */
class EventAdapter<T>(val kind: Int, val callback: (Any) -> Unit) : (T) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T) {
        when (kind) {
            // Kind 0 ignores its argument and always sends a number click carrying 0.
            0 -> callback(AmountKeypadEvent.NumberClick(0)) // Number click
            // Each cast is checked at runtime, so an argument that does not match the kind throws
            // when invoked.
            1 -> callback(BetsAction.ToggleCollapse(p1 as BetUiModel)) // Bet header click
            2 -> callback(BetsAction.OpenEvent(p1 as BetLegItem)) // Bet leg click
            3 -> callback(RewardsAction.OnProviderClick(p1 as OfferProviderModel))
            4 -> callback(CopyBetslipDialogType.ResponseError(p1 as String))
            5 -> callback(CreateAliasEvent.OnAliasChanged(p1 as String))
            else -> callback(HighlightsEvent.OnSpiderGraphFiltersIconClicked(p1 as StatisticsType))
        }
    }
}
