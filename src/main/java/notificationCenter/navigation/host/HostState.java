/*
 * Effect value with no data. All instances are equal, share one constant hash and print as
 * "State", so the shared INSTANCE can be compared by value or identity.
 */
package notificationCenter.navigation.host;

import com.selrinix.mvi.MviEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HostState implements MviEffect {
    @NotNull
    public static final HostState INSTANCE = new HostState();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HostState;
    }

    @Override
    public final int hashCode() {
        return 1652239095;
    }

    @Override
    @NotNull
    public final String toString() {
        return "State";
    }
}
