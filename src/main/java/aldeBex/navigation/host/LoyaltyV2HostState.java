/*
 * Singleton effect object with value-style identity. Every LoyaltyV2HostState equals every other,
 * all share one fixed hash code, and toString always gives "State".
 */
package aldeBex.navigation.host;

import com.selrinix.mvi.MviEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoyaltyV2HostState implements MviEffect {
    @NotNull
    public static final LoyaltyV2HostState INSTANCE = new LoyaltyV2HostState();

    @Override
    @NotNull
    public final String toString() {
        return "State";
    }

    @Override
    public final int hashCode() {
        return 1607230471;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Same reference or any instance of this class counts as equal, which matches the constant
        // hashCode.
        if (this != other) {
            if (!(other instanceof LoyaltyV2HostState)) {
                return false;
            }
        }

        return true;
    }
}
