/*
 * Availability listener for one LiveEventFragment. It expands or collapses the fragment's
 * scoreboard based on the availability count for the current event's sport.
 */
package gr.valdelor.sportsbook.fragments;

import gr.valdelor.sportsbook.live.danae.LiteEventsAvailabilityReader;
import gr.valdelor.sportsbook.models.events.EventDto;

public final class LiveEventAvailabilityListener implements LiteEventsAvailabilityReader.Listener {
    public final LiveEventFragment liveEventFragment;

    public LiveEventAvailabilityListener(LiveEventFragment fragment) {
        this.liveEventFragment = fragment;
    }

    @Override
    public final void onChanged() {
        LiveEventFragment fragment = this.liveEventFragment;
        EventDto event = fragment.event;
        if (event == null) {
            return;
        }
        // Example: a count of 1 collapses the scoreboard, and 2 or more expands it. With no event
        // loaded, the method returns earlier and changes nothing.
        fragment.scoreboard.setExpanded(fragment.availabilityReader.countAvailable(event.getSportId()) >= 2);
    }
}
