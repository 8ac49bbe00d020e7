/*
 * Stateless singleton for the pre case of SubstituteState. Any PreState equals any other, so
 * hashCode returns one constant and toString always gives Pre.
 */
package gr.valdelor.sportsbook.ui.composables.substitues;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreState implements SubstituteState {
    @NotNull
    public static final PreState INSTANCE = new PreState();

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreState)) {
            return false;
        }
        // A matching type alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -260325563;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Pre";
    }
}
