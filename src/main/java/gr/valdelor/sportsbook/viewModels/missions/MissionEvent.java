/*
 * Base type for mission MVI values, implementing MviState, with one nested singleton,
 * BetChevronClicked.
 */
package gr.valdelor.sportsbook.viewModels.missions;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MissionEvent implements MviState {

    /**
     * Equality is by type alone, so every BetChevronClicked equals INSTANCE. The hash is a fixed
     * constant, which keeps equals and hashCode consistent.
     */
    public static final class BetChevronClicked extends MissionEvent {
        @NotNull
        public static final MissionEvent.BetChevronClicked INSTANCE = new MissionEvent.BetChevronClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof MissionEvent.BetChevronClicked)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1574395677;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BetChevronClicked";
        }
    }
}
