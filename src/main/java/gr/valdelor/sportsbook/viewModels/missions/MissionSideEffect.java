/*
 * Base type for mission side effects, implementing MviIntent, with three nested subtypes that
 * carry no data. Each subtype compares equal to any object of the same subtype and returns a fixed
 * hash and name. Instances of one subtype are therefore interchangeable in sets and maps.
 */
package gr.valdelor.sportsbook.viewModels.missions;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MissionSideEffect implements MviIntent {

    public static final class NavigateToLogin extends MissionSideEffect {
        @NotNull
        public static final MissionSideEffect.NavigateToLogin INSTANCE = new MissionSideEffect.NavigateToLogin();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof MissionSideEffect.NavigateToLogin)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 111791484;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NavigateToLogin";
        }
    }

    public static final class OnTimerTick extends MissionSideEffect {
        @NotNull
        public static final MissionSideEffect.OnTimerTick INSTANCE = new MissionSideEffect.OnTimerTick();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof MissionSideEffect.OnTimerTick)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 856800610;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnTimerTick";
        }
    }

    /**
     * Unlike the other two, Refreshing has no INSTANCE and is created with its default
     * constructor. It stores no flag, yet its hash and text are fixed to a false isRefreshing
     * value.
     */
    public static final class Refreshing extends MissionSideEffect {
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof MissionSideEffect.Refreshing)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode(false) is a constant, so every instance hashes alike, matching the
            // type-only equals.
            return Boolean.hashCode(false);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Refreshing(isRefreshing=false)";
        }
    }
}
