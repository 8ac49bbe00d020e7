/*
 * A value implementing MviEffect whose instances all compare equal, share the hash
 * Boolean.hashCode(false), which is 1237, and print as State(isLoading=false).
 */
package social.redirection.presentation;

import com.selrinix.mvi.MviEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocialRedirectionState2 implements MviEffect {
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SocialRedirectionState2;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    @NotNull
    public final String toString() {
        return "State(isLoading=false)";
    }
}
