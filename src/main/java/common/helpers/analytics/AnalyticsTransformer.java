package common.helpers.analytics;

import com.selrinix.mvi.MviEffect;
import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations take the raw state and effect and may return null; the type parameters are not
 * used by the method signature, so callers can pass any state or effect.
 */
public interface AnalyticsTransformer<T extends MviState, A extends MviEffect> {

    /**
     * Transforms an [EventTracker.EventBuilder] using the given [state] and [effect].
     *
     * @param state The current [MviState].
     * @param effect The [MviEffect], if present.
     * @param builder The [EventTracker.EventBuilder] instance that needs to be transformed.
     *
     * @return A transformed [EventTracker.EventBuilder], or null.
     */
    @Nullable
    EventTracker.EventBuilder transform(
            @NotNull T state,
            @Nullable A effect,
            @NotNull EventTracker.EventBuilder builder
    );
}
