package cyroVan.participating.ui;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * UI events of the participating screen, each a stateless singleton subclass. Every subclass
 * compares equal to any instance of its own class and returns a fixed hash, so events can be
 * matched by type or against INSTANCE. They carry no data; their toString gives the class's simple
 * name.
 */
public abstract class ParticipatingCyroVanEvent implements MviState {

    public static final class DepositClicked extends ParticipatingCyroVanEvent {

        @NotNull
        public static final ParticipatingCyroVanEvent.DepositClicked INSTANCE = new ParticipatingCyroVanEvent.DepositClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParticipatingCyroVanEvent.DepositClicked)) {
                return false;
            }
            // Reached for any DepositClicked, so equality depends only on the class.
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash stays consistent with the class-only equals.
            return -1350437865;
        }

        @Override
        @NotNull
        public final String toString() {
            return "DepositClicked";
        }
    }

    public static final class Dismiss extends ParticipatingCyroVanEvent {

        @NotNull
        public static final ParticipatingCyroVanEvent.Dismiss INSTANCE = new ParticipatingCyroVanEvent.Dismiss();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParticipatingCyroVanEvent.Dismiss)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed hash matching the type-only equals.
            return 153371100;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Dismiss";
        }
    }

    public static final class NavigateBack extends ParticipatingCyroVanEvent {

        @NotNull
        public static final ParticipatingCyroVanEvent.NavigateBack INSTANCE = new ParticipatingCyroVanEvent.NavigateBack();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParticipatingCyroVanEvent.NavigateBack)) {
                return false;
            }
            // Any NavigateBack instance is equal to this one.
            return true;
        }

        @Override
        public final int hashCode() {
            return 550310374;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NavigateBack";
        }
    }

    public static final class OnLoginClick extends ParticipatingCyroVanEvent {

        @NotNull
        public static final ParticipatingCyroVanEvent.OnLoginClick INSTANCE = new ParticipatingCyroVanEvent.OnLoginClick();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParticipatingCyroVanEvent.OnLoginClick)) {
                return false;
            }
            // Every OnLoginClick compares equal, so no data is distinguished.
            return true;
        }

        @Override
        public final int hashCode() {
            return -1194151220;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnLoginClick";
        }
    }

    public static final class OnTryAgainClicked extends ParticipatingCyroVanEvent {

        @NotNull
        public static final ParticipatingCyroVanEvent.OnTryAgainClicked INSTANCE = new ParticipatingCyroVanEvent.OnTryAgainClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParticipatingCyroVanEvent.OnTryAgainClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash consistent with the type-only equals.
            return 1592336117;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnTryAgainClicked";
        }
    }
}
