package gr.valdelor.sportsbook.betcopilot.ui.model

/**
 * A group of bet copilot items of type T that belong to one event.
 */
interface EventGroup<T> {
    val eventId: Long
}
