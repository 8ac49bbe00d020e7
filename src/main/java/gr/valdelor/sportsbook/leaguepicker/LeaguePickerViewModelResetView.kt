/*
 * Adds a suspend reset step to LeaguePickerViewModel that reads picker data from its
 * leaguePickerDataModelProvider and reports through its analyticsEngine.
 */
package gr.valdelor.sportsbook.leaguepicker

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.sbNavigation.SbNavigationAnalytics

// Clears the selection and, if requested, reports that the My Leagues picker was closed.
suspend fun LeaguePickerViewModel.resetViewCoroutine(
    sendCloseAnalyticsEvent: Boolean
) {
    // Runs before the event is built, so the reported count is read after this call.
    setSelectAll(false)
    if (sendCloseAnalyticsEvent) {
        // When there is no picker data, the event reports a count of 0 and an empty sport type.
        val selectedLeaguesCount =
            leaguePickerDataModelProvider.getLeaguePicker()?.selectedLeagues?.size ?: 0
        val sportType = leaguePickerDataModelProvider.getLeaguePicker()?.sportId.orEmpty()
        val event: AnalyticsEvent = SbNavigationAnalytics()
        event.eventName = "MyLeagues"
        event.params.put("event_label", selectedLeaguesCount.toString())
        event.params.put("event_action", "Close")
        event.params.put("event_category", "MyLeagues")
        event.params.put("sportType", sportType)
        event.params.put("pageType", "Sports Home")
        analyticsEngine.onEvent(event)
    }
}
