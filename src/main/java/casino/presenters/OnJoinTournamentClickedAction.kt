/*
 * Sends a tournament-join click to handlePostponableAction as a TrackEvent with the event id.
 */
package casino.presenters

internal fun CasinoProviderViewModel.onJoinTournamentClickedAction(eventId: String) {
    handlePostponableAction(CasinoProviderViewModel.Action.TrackEvent(eventId))
}
