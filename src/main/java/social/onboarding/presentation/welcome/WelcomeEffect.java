/*
 * Defines an abstract base implementing MviIntent with one nested stateless subtype,
 * OnBeginOnboarding, which callers reach through its shared INSTANCE; equality goes by type, so
 * every instance compares equal to it.
 */
package social.onboarding.presentation.welcome;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WelcomeEffect implements MviIntent {

    public static final class OnBeginOnboarding extends WelcomeEffect {

        @NotNull
        public static final OnBeginOnboarding INSTANCE = new OnBeginOnboarding();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnBeginOnboarding)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with the type-only equals.
            return -776992496;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnBeginOnboarding";
        }
    }
}
