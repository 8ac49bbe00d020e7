/*
 * Defines an abstract base implementing MviState with four nested stateless subtypes, each exposed
 * as a shared INSTANCE. None carries data, so each subtype compares equal to any instance of its
 * own type, returns a fixed hash and prints its simple name from toString. Code that matches on
 * these values can use either instanceof or equals and get the same answer, because the types hold
 * no state.
 */
package social.onboarding.presentation.welcome;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WelcomeIntent implements MviState {

    public static final class OnClickedBegin extends WelcomeIntent {

        @NotNull
        public static final OnClickedBegin INSTANCE = new OnClickedBegin();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnClickedBegin)) return false;
            // With no fields to compare, passing the type check is enough for equality. This also
            // covers instances built through the public default constructor instead of INSTANCE.
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is constant to match the type-only equals, so every OnClickedBegin gets the
            // same hash.
            return -444586307;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnClickedBegin";
        }
    }

    public static final class OnClickedDismiss extends WelcomeIntent {

        @NotNull
        public static final OnClickedDismiss INSTANCE = new OnClickedDismiss();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnClickedDismiss)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -144954466;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnClickedDismiss";
        }
    }

    public static final class OnWelcomePagesScroll extends WelcomeIntent {

        @NotNull
        public static final OnWelcomePagesScroll INSTANCE = new OnWelcomePagesScroll();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnWelcomePagesScroll)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // As in the other subtypes, a fixed value keeps hashCode in step with equals.
            return 513663146;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnWelcomePagesScroll";
        }
    }

    public static final class RefreshWelcomePages extends WelcomeIntent {

        @NotNull
        public static final RefreshWelcomePages INSTANCE = new RefreshWelcomePages();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof RefreshWelcomePages)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 2099327745;
        }

        @Override
        @NotNull
        public final String toString() {
            return "RefreshWelcomePages";
        }
    }
}
