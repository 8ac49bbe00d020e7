/*
 * Immutable splash screen state that holds only whether the location prompt is visible, with
 * value-based equality so two states with the same flag compare equal.
 */
package gr.valdelor.sportsbook.splash.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashState implements com.selrinix.mvi.MviEffect {
    public final boolean isLocationPromptVisible;

    public SplashState(boolean isLocationPromptVisible) {
        this.isLocationPromptVisible = isLocationPromptVisible;
    }

    /**
     * The no-arg form starts with the prompt hidden.
     */
    public SplashState() {
        this(false);
    }

    @Override
    @NotNull
    public final String toString() {
        return BranoLio.ui.models.MiscHelpers.concatWithBoolean("State(isLocationPromptVisible=", ")", isLocationPromptVisible);
    }

    /**
     * Same reference, or another SplashState with the same flag; null or any other type gives
     * false.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof SplashState) {
                SplashState other = (SplashState) o;
                if (isLocationPromptVisible == other.isLocationPromptVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLocationPromptVisible);
    }
}
