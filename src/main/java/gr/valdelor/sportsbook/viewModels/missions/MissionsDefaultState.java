/*
 * Singleton MviEffect for the missions screen. Any MissionsDefaultState equals any other, the hash
 * is a fixed constant, and toString returns the plain text "State" rather than the class name.
 */
package gr.valdelor.sportsbook.viewModels.missions;

import com.selrinix.mvi.MviEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MissionsDefaultState implements MviEffect {
    @NotNull
    public static final MissionsDefaultState INSTANCE = new MissionsDefaultState();

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MissionsDefaultState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1250787013;
    }

    @Override
    @NotNull
    public final String toString() {
        return "State";
    }
}
