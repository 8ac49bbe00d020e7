/*
 * Stateless singleton for the live case of SubstituteState. Any LiveState equals any other, so
 * hashCode returns one constant and toString always gives Live.
 */
package gr.valdelor.sportsbook.ui.composables.substitues;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveState implements SubstituteState {
    @NotNull
    public static final LiveState INSTANCE = new LiveState();

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveState)) {
            return false;
        }
        // A matching type alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return 519714954;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Live";
    }
}
