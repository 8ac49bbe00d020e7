/*
 * Reports a tab click on the For You favourites page to the analytics engine, naming the segment
 * type's analytics label as the category.
 */
package gr.valdelor.sportsbook.foryou.presentation

import gr.valdelor.sportsbook.analytics.TabClickAnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.segments.model.presentation.Segment

internal fun ForYouFragmentViewModel.onTabClickSendAnalyticsEffect(segment: Segment?) {
    // A null segment or type still sends the event, with an empty category.
    analyticsEngine.onEvent(
        TabClickAnalyticsEvent.create(
            pageType = AnalyticsPageType.FOR_YOU_FAVOURITES,
            selectedCategory = segment?.type?.analyticsLabel ?: "",
        )
    )
}
