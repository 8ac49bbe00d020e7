/*
 * Opens a top event through the fragment's navigateToWithCallback, passing the event's ids, its
 * live flag and the fragment's sportsbookFlow.
 */
package gr.valdelor.sportsbook.homepage

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel

// Navigates to the clicked top-event item.
class TopEventNavigateAction(private val fragment: HomeFragmentRefactoring) :
    (TopEventUiModel) -> Unit {
    override fun invoke(event: TopEventUiModel) {
        // Favourites, outrights and last-event handling are off, and the history source is empty.
        fragment.navigateToWithCallback(
            event.eventId, event.sportId, bookingSystem = null, event.leagueId,
            isLastEvent = false, fromOutrights = false, event.isLiveNow,
            canAddToFav = false, historySource = "", fragment.sportsbookFlow
        )
    }
}
