/*
 * Implements a six-argument callback that first stores a market's win and lose counts through the
 * details delegate. It then reads the view model's UI state and sends one analytics event to the
 * view model's listener.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.liveEvent.LiveEventAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import gr.valdelor.sportsbook.viewModels.PreEventViewModel

/**
 * Saves the stepper digits of a market and reports the change to analytics,
 * with the sport and selected tab taken from the updated state.
 */
internal class SaveStepperDigitsAction(
    private val receiver: PreEventViewModel
) : (String, String, String, Int, Int, Boolean) -> Unit {

    override fun invoke(
        marketId: String,
        matchType: String,
        marketName: String,
        winCount: Int,
        loseCount: Int,
        expanded: Boolean
    ) {
        // Only the id and the counts are stored; match type, market name and the expanded flag
        // feed only the analytics event.
        receiver.detailsDelegate.updateStepperDigits(marketId, winCount, loseCount)

        // Any state other than Success yields null here, so the sport becomes an empty string and
        // no tab is reported.
        val currentHeader = receiver.uiState.value as? PreEventDetailsDelegate.State.Success

        val sportName: String = currentHeader?.header?.sportId ?: ""
        // The tab reported is the type of the first tab flagged viewAll, if any.
        val tabId = currentHeader?.tabs?.firstOrNull { it.viewAll }?.type

        // Fire analytics event
        val analyticsEvent: AnalyticsEvent = LiveEventAnalytics()
        analyticsEvent.name = "Pre_Event_Market_Block"
        val params = analyticsEvent.params
        // An expanded flag of true is labelled "Plus", and false is labelled "Minus".
        params.put("event_label", if (expanded) "Plus" else "Minus")
        params.put("event_action", marketName)
        params.put("event_category", "Pre Event Market Block")
        params.put("matchType", matchType)
        params.put("pageType", AnalyticsPageType.PRE_EVENT_SCREEN.fragmentName)
        // The selectedTab key is added only when a viewAll tab exists, while sportType is always
        // sent, even if empty.
        if (tabId != null) {
            params.put("selectedTab", tabId)
        }
        params.put("sportType", sportName)
        receiver.analyticsEventListener.onEvent(analyticsEvent)
    }
}
