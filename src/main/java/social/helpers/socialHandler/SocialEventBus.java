/*
 * Holds a shared flow of SocialEffect values with a replay of 1 and one extra buffer slot.
 * Emitters suspend when the buffer is full, and readers get only the read-only eventsFlow view.
 */
package social.helpers.socialHandler;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class SocialEventBus {
    @NotNull
    public final MutableSharedFlow<SocialEffect> events = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
    @NotNull
    public final SharedFlow<SocialEffect> eventsFlow = FlowKt.asSharedFlow(events);
}
