package BranoLio.ui

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.betslip.BettingActivityEvent
import common.interfaces.BetSelection
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType

// The specials analytics provider that stood in MultiTypeCallback (moved unchanged): it implements
// BaseSelectionAdapter.AnalyticsProvider, which no file declares (BaseSelectionAdapter declares AnalyticsMapper),
// so it stands apart from the holder until its interface is there. No file constructs it.
class MultiTypeCallbackAnalytics : BaseSelectionAdapter.AnalyticsProvider {

    /**
     * Label and page type are fixed to specials; only category, name, action and value come from
     * the selection.
     */
    override fun createAddToBetSlipEvent(addToBetSlipAnalytics: BetSelection): AnalyticsEvent {
        val eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_SPECIALS.eventLabel
        val eventCategory = addToBetSlipAnalytics.eventCategory
        val eventName = addToBetSlipAnalytics.eventName
        val eventAction = addToBetSlipAnalytics.eventAction
        val eventValue = addToBetSlipAnalytics.eventValue
        val fragmentName = AnalyticsPageType.SPECIAL.fragmentName
        return BettingActivityEvent.create(eventLabel, eventCategory, eventName, eventAction, eventValue, fragmentName)
    }
}
