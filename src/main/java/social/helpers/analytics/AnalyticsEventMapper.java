/*
 * Contract for turning an MVI state and an optional effect into an analytics EventBuilder,
 * starting from the builder passed in; a null result is allowed.
 */
package social.helpers.analytics;

import com.selrinix.mvi.MviEffect;
import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalyticsEventMapper<S extends MviState, E extends MviEffect> {
    @Nullable
    social.helpers.analytics.EventTracker.EventBuilder map(@NotNull S state, @Nullable E effect, @NotNull social.helpers.analytics.EventTracker.EventBuilder eventBuilder);
}
