package unnamed

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.betslip.BettingActivityEvent
import common.interfaces.BetSelection
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType

// The competition-winners analytics mapper that stood in CompositeHelpers (moved unchanged): it implements
// BaseSelectionAdapter.AnalyticsMapper (valdelor, not in the build yet), so it stands apart from the holder until
// BaseSelectionAdapter comes in. No file constructs it.
class CompositeHelpersAnalytics : BaseSelectionAdapter.AnalyticsMapper {

    override fun mapAnalytics(addToBetSlipAnalytics: BetSelection): AnalyticsEvent {
        // The event label and page type are always the competition-winner ones, whatever the
        // selection is.
        return BettingActivityEvent.create(BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_COMPETITION_WINNERS.eventLabel, addToBetSlipAnalytics.category, addToBetSlipAnalytics.eventName, addToBetSlipAnalytics.marketType, addToBetSlipAnalytics.selectionName, AnalyticsPageType.COMPETITION_WINNER.fragmentName)
    }
}
