/*
 * Decides whether to show a stream indicator for an event, asking StreamsAvailabilityReader only
 * about live events.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator

import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader

class ShowStreamIndicatorUiMapper(
    private val streamsAvailabilityReader: StreamsAvailabilityReader,
) {

    fun shouldShowStreamIndicator(
        eventId: String,
        isEventLive: Boolean,
        showStreamForEventNotLive: Boolean
    ): Boolean {
        // Live events need an available stream, while non-live events depend only on the flag.
        return isEventLive && streamsAvailabilityReader.hasStream(eventId) || !isEventLive && showStreamForEventNotLive
    }
}
