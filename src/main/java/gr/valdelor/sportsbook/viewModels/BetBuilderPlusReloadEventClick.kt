/*
 * Reloads one event's bet builder plus data, using the delegate's current sportId.
 */
package gr.valdelor.sportsbook.viewModels

suspend fun UpcomingFragmentViewModel.betBuilderPlusReloadEventClick(eventId: Long) {
    betBuilderPlusDelegate.getEventsUseCase(
        eventId,
        betBuilderPlusDelegate.sportId,
        true
    )
}
