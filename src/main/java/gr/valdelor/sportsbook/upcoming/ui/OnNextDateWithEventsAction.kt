/*
 * Asks the upcoming calendar to reload by emitting a single Refresh event on the delegate's events
 * flow.
 */
package gr.valdelor.sportsbook.upcoming.ui

/** [UpcomingCalendarDelegate.onNextDateWithEvents] — emits [UpcomingCalendarEvent.Refresh]. */
internal class OnNextDateWithEventsAction(private val delegate: UpcomingCalendarDelegate) {
    suspend operator fun invoke() {
        delegate.eventsFlow.emit(UpcomingCalendarEvent.Refresh)
    }
}
