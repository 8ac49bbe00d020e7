package social.helpers.socialHandler;

import kotlinx.coroutines.flow.s;
import kotlinx.coroutines.flow.w;
import kotlinx.coroutines.flow.x;

import org.jetbrains.annotations.NotNull;

/**
 * Shared event bus replaying the last event to new collectors, with one extra buffered slot.
 */
public final class SocialEventBus {
    @NotNull
    public final w events = x.b(1, 1, null, 4);
    @NotNull
    public final s eventsFlow = kotlinx.coroutines.flow.g.a(events);
}
