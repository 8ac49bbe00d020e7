/*
 * Stateless singleton effect. Its equals accepts any StarArenaState and its hashCode is a
 * constant, so every instance compares and hashes the same. toString always gives "State".
 */
package arena.presentation.entry;

import com.selrinix.mvi.MviEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StarArenaState implements MviEffect {
    @NotNull
    public static final StarArenaState INSTANCE = new StarArenaState();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarArenaState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -466068119;
    }

    @Override
    @NotNull
    public final String toString() {
        return "State";
    }
}
