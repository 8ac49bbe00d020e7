/*
 * Handles a tap on View All in the Bets for you section. It first forwards the optional
 * ViewMoreBets event to the fragment through the event flow. It then logs a SportsbookViewAll
 * analytics event that carries the A/B test details.
 */
package gr.valdelor.sportsbook.foryou.presentation

import common.helpers.analytics.hubfragment.HubFragmentAnalytics
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent

internal suspend fun ForYouFragmentViewModel.onViewMoreClickedEffect(effect: ForYouViewModelEvent.ViewMoreBets?) {
    // A null effect skips the navigation emit, but the analytics event below is still sent.
    if (effect != null){
        eventFlow.emit(effect)
    }
    analyticsEngine.onEvent(HubFragmentAnalytics().apply {
        val hubAnalytics = this
        hubAnalytics.eventName = "SportsbookViewAll"
        hubAnalytics.properties.apply {
            putString("event_category", "SportsbookViewAll")
            putString("event_action", "View All")
            putString("event_label", BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU.eventLabel)
            putString("headerTitle", "Bets for you")
            putString("pageType", AnalyticsPageType.FOR_YOU.fragmentName)
            // With a null effect, both A/B test properties are passed as null.
            putString("ab_test_group", effect?.abTestGroup)
            putString("model", effect?.abTestModel)
        }
    })
}
