/*
 * Defines the three actions of the profile deactivation flow as stateless singletons, named for
 * clicking deactivate, cancelling and confirming. The interface extends MviState, so each action
 * can be passed wherever an MviState is expected. Each implementation equals any instance of its
 * own class, returns a constant hash and prints its simple name.
 */
package social.profileSettings.presentation.actions.deactivation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.selrinix.mvi.MviState;

public interface DeactivationAction extends MviState {

    /**
     * For a non-null argument, equals(INSTANCE) gives the same answer as an instanceof check on
     * this class.
     */
    final class OnClickDeactivate implements DeactivationAction {
        @NotNull
        public static final OnClickDeactivate INSTANCE = new OnClickDeactivate();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnClickDeactivate)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with the class-only equality above; each of the three
            // actions uses a different value.
            return -1680511146;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnClickDeactivate";
        }
    }

    /**
     * Same structure as OnClickDeactivate, with its own constant hash and name.
     */
    final class OnCancelDeactivate implements DeactivationAction {
        @NotNull
        public static final OnCancelDeactivate INSTANCE = new OnCancelDeactivate();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnCancelDeactivate)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 334965396;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnCancelDeactivate";
        }
    }

    /**
     * Carries no data like the others, so adding a payload would need new fields plus updated
     * equals and hashCode.
     */
    final class OnConfirmDeactivate implements DeactivationAction {
        @NotNull
        public static final OnConfirmDeactivate INSTANCE = new OnConfirmDeactivate();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnConfirmDeactivate)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1174567922;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnConfirmDeactivate";
        }
    }
}
