package gr.valdelor.sportsbook.foryou.presentation;

import kotlinx.coroutines.flow.w;
import kotlinx.coroutines.flow.x;

import org.jetbrains.annotations.NotNull;

public final class ForYouEvents {
    /**
     * Shared flow with replay 1, so a late collector still receives the most recent event.
     */
    @NotNull
    public final w _events = x.b(1, 0, null, 6);

    @NotNull
    public final w events;

    public ForYouEvents() {
        // The public stream is the same instance as the backing flow.
        this.events = _events;
    }
}
