/*
 * Defines the onboarding completion flow's one-time action as an MVI intent with one stateless
 * case, OnCompletion. OnCompletion is exposed through a shared INSTANCE and compares by type
 * alone.
 */
package social.onboarding.presentation.onboardingCompletion;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// =======================
// INTENT (Effect / One-time Action)
// =======================
public abstract class OnboardingCompletionEffect implements MviIntent {
    public static final class OnCompletion extends OnboardingCompletionEffect {
        @NotNull
        public static final OnCompletion INSTANCE = new OnCompletion();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // OnCompletion has no fields, so any instance of it is equal to any other. That is why
            // hashCode can return a single constant.
            if (!(o instanceof OnCompletion)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1591707240;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnCompletion";
        }
    }
}
