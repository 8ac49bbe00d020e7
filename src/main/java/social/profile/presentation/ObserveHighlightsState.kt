/*
 * Suspends while collecting badges states; each one triggers a highlights-prompt re-check.
 */
package social.profile.presentation

private suspend fun ProfileViewModel.observeHighlightsState() {
    highlightsDelegate.badgesStateFlow.collect(HighlightsEventCollector(this))
}
