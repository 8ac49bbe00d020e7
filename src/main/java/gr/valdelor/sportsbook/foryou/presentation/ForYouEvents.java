/*
 * Holds an event stream that replays its latest event to each new collector. Because overflow
 * suspends, a slow collector makes emitters wait rather than lose events.
 */
package gr.valdelor.sportsbook.foryou.presentation;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class ForYouEvents {
    @NotNull
    public final MutableSharedFlow _events = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @NotNull
    public final MutableSharedFlow events;

    public ForYouEvents() {
        // The public field points to the very same mutable instance, not to a read-only view.
        this.events = _events;
    }
}
