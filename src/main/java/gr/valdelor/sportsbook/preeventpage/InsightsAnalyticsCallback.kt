/*
 * Forwards pre-event insights analytics to the page controller, adding the current filter's tab
 * name, or null when the filter view model holds no value.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.interfaces.EventSummary
import gr.valdelor.sportsbook.viewModels.PreEventViewModel

class InsightsAnalyticsCallback(
    val owner: PreEventPageController,
) : Function2<EventSummary?, PreEventViewModel.InsightsAnalyticsType, Unit> {
    override fun invoke(event: EventSummary?, type: PreEventViewModel.InsightsAnalyticsType) {
        val filterDto = owner.filterViewModel.value
        owner.sendInsightsAnalytics(
            type,
            event,
            filterDto?.tabName,
        )
    }
}
