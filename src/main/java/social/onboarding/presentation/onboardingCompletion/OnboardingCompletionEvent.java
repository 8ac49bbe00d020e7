/*
 * Declares the two events of the onboarding completion screen, OnComplete and OnCloseOnboarding,
 * as stateless subclasses of an abstract base that implements MviState. Each case keeps a shared
 * INSTANCE and overrides equals, hashCode and toString so that values compare by type alone.
 * Callers can tell the events apart with instanceof or equals.
 */
package social.onboarding.presentation.onboardingCompletion;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// =======================
// EVENT
// =======================
public abstract class OnboardingCompletionEvent implements MviState {
    public static final class OnComplete extends OnboardingCompletionEvent {
        @NotNull
        public static final OnComplete INSTANCE = new OnComplete();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // The type check alone decides equality, because OnComplete carries no fields; two
            // separately created instances are still equal.
            if (!(o instanceof OnComplete)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with type-only equality: every equal
            // instance gets the same hash.
            return 1537619004;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnComplete";
        }
    }

    public static final class OnCloseOnboarding extends OnboardingCompletionEvent {
        @NotNull
        public static final OnCloseOnboarding INSTANCE = new OnCloseOnboarding();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // As with OnComplete, any OnCloseOnboarding instance equals any other, since there are
            // no fields to compare.
            if (!(o instanceof OnCloseOnboarding)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1677722160;
        }

        @Override
        @NotNull
        public final String toString() {
            // toString returns just the case name, because there is no state to print.
            return "OnCloseOnboarding";
        }
    }
}
