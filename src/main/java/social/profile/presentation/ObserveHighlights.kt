/*
 * Suspends while collecting highlights events, handing each one to a HighlightsStateCollector.
 */
package social.profile.presentation

private suspend fun ProfileViewModel.observeHighlights() {
    highlightsDelegate.events.collect(HighlightsStateCollector(this))
}
