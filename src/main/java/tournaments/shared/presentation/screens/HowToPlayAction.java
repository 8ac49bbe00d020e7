/*
 * A small set of value types implementing MviState. Three are stateless singletons: Close,
 * NavigateBack and TryAgain. The fourth, SlideChangedAction, carries a slide index. The singletons
 * compare equal by type and hash to fixed constants, while SlideChangedAction compares and hashes
 * by its index alone.
 */
package tournaments.shared.presentation.screens;

import BranoLio.ui.models.CardSurfaceHandler;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HowToPlayAction implements MviState {

    public static final class CloseAction extends HowToPlayAction {
        @NotNull
        public static final CloseAction instance = new CloseAction();

        @Override
        public boolean equals(@Nullable Object other) {
            // The check is by type rather than identity, so a second CloseAction created elsewhere
            // still equals the singleton.
            return this == other || other instanceof CloseAction;
        }

        @NotNull
        @Override
        public String toString() {
            return "Close";
        }

        @Override
        public int hashCode() {
            return -988663981;
        }
    }

    public static final class NavigateBackAction extends HowToPlayAction {
        @NotNull
        public static final NavigateBackAction instance = new NavigateBackAction();

        @Override
        public boolean equals(@Nullable Object other) {
            // Same type-only equality as CloseAction, with its own fixed hash and name.
            return this == other || other instanceof NavigateBackAction;
        }

        @NotNull
        @Override
        public String toString() {
            return "NavigateBack";
        }

        @Override
        public int hashCode() {
            return 1085300797;
        }
    }

    public static final class TryAgainAction extends HowToPlayAction {
        @NotNull
        public static final TryAgainAction instance = new TryAgainAction();

        @Override
        public boolean equals(@Nullable Object other) {
            // Same type-only equality as the other singletons; it carries no data.
            return this == other || other instanceof TryAgainAction;
        }

        @NotNull
        @Override
        public String toString() {
            return "TryAgain";
        }

        @Override
        public int hashCode() {
            return -1864578262;
        }
    }

    public static final class SlideChangedAction extends HowToPlayAction {
        /**
         * Any int is accepted, including negative values, because no range check is made here.
         */
        public final int index;

        public SlideChangedAction(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SlideChangedAction)) {
                return false;
            }
            SlideChangedAction slideChangedAction = (SlideChangedAction) other;
            // Two actions are equal exactly when their indexes match; for example, index 3 equals
            // any other index 3 action.
            return  index == slideChangedAction.index;
        }

        @NotNull
        @Override
        public String toString() {
            // For index 3 the text is built from the "OnSlideChanged(index=" prefix, the number 3
            // and the closing parenthesis.
            return CardSurfaceHandler.joinIntWith(index, "OnSlideChanged(index=", ")");
        }

        @Override
        public int hashCode() {
            // The hash agrees with equals because both use only index.
            return Integer.hashCode(index);
        }
    }
}
