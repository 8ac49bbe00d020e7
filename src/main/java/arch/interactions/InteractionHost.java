package arch.interactions;

import android.app.Activity;

import arch.navigation_actions.NavigationAction;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the context and control needed for an interaction to execute.
 */
public interface InteractionHost {

    /**
     * Returns the current Activity.
     */
    @NotNull Activity getActivity();

    /**
     * Triggers a navigation action.
     */
    void navigate(@NotNull NavigationAction action);

    /**
     * Hands the given resumer to the host.
     */
    void onResult(@NotNull ContinuationResumer resumer);
}
