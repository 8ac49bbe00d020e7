package social.helpers.analytics;

import com.selrinix.mvi.MviEffect;
import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Turns a state and an optional effect into an analytics event builder, or null.
 */
public interface AnalyticsEventMapper<S extends MviState, E extends MviEffect> {
    @Nullable
    EventTracker.AnalyticsEventBuilder map(@NotNull MviState state, @Nullable MviEffect effect, @NotNull EventTracker.AnalyticsEventBuilder eventBuilder);
}
