/*
 * Logs a MyLeagues analytics event and then emits an EditFavorites event that carries the
 * favorites use case's selected league ids.
 */
package gr.valdelor.sportsbook.foryou.presentation

import common.helpers.analytics.sbNavigation.SbNavigationAnalytics
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent

suspend fun ForYouFragmentViewModel.emitEditFavoriteLeagues(
    segmentTitle: String,
) {
    val eventLabel = segmentTitle

    val eventName = "MyLeagues"
    val navigationAnalyticsEvent = SbNavigationAnalytics().apply {
        this.eventName = eventName
        this.properties.apply {
            // The segment title is the only value that varies; every other property is fixed.
            putString("event_label", eventLabel)
            putString("event_action", "Initiate Edit")
            putString("event_category", "MyLeagues")
            putString("pageType", "Sports Favourites")
        }
    }
    analyticsEngine.onEvent(navigationAnalyticsEvent)
    // selectedLeagueIds is read when the event is emitted, so the payload holds the selection at
    // that moment.
    eventFlow.emit(
        ForYouViewModelEvent.EditFavorites(favoritesUseCase.selectedLeagueIds.value)
    )
}
