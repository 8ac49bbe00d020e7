/*
 * Defines the one-time actions of the privacy selection flow, GoToNext and ShowErrorMessage, as
 * stateless MviIntent cases with shared INSTANCEs. Equality depends only on type, so either case
 * can be matched with equals or instanceof.
 */
package social.onboarding.presentation.privacySelection;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// =======================
// EFFECT (One-time Action)
// =======================
public abstract class PrivacySelectionEvent implements MviIntent {
    public static final class GoToNext extends PrivacySelectionEvent {
        @NotNull
        public static final GoToNext INSTANCE = new GoToNext();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // GoToNext has no fields, so the type check decides equality for every instance.
            if (!(o instanceof GoToNext)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constant hash matches type-only equality, since all GoToNext values are equal.
            return 945299971;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GoToNext";
        }
    }

    public static final class ShowErrorMessage extends PrivacySelectionEvent {
        @NotNull
        public static final ShowErrorMessage INSTANCE = new ShowErrorMessage();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // ShowErrorMessage also carries no data, so the type check decides equality and no
            // error details travel with it.
            if (!(o instanceof ShowErrorMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps ShowErrorMessage usable as a map key or set element consistently
            // with equals.
            return 569338473;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ShowErrorMessage";
        }
    }
}
