/*
 * An abstract base for a small set of flex-bet actions: one carries a selection flag, and three
 * carry no data and are exposed as shared INSTANCE objects. Each subclass defines its own value
 * equality. The selection action compares isSelected, while each data-free action equals any
 * object of its own class and returns a fixed hash code. The base class declares no members, so an
 * action's meaning comes only from its subclass type and, for the selection action, its flag.
 */
package gr.valdelor.sportsbook.betslip.ui.state.flexbet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import BranoLio.ui.models.MiscHelpers;

public abstract class FlexBetAction2 {

    // User interaction
    public static final class FlexBetSelectionChanged extends FlexBetAction2 {
        /**
         * The selection state this action reports; it is the only value that equals and hashCode
         * read.
         */
        public final boolean isSelected;

        public FlexBetSelectionChanged(boolean isSelected) {
            this.isSelected = isSelected;
        }

        @Override
        @NotNull
        public final String toString() {
            return MiscHelpers.concatWithBoolean("FlexBetSelectionChanged(isSelected=", ")", this.isSelected);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false before any cast is
            // attempted.
            if (!(obj instanceof FlexBetSelectionChanged)) {
                return false;
            }
            FlexBetSelectionChanged flexBetSelectionChanged = (FlexBetSelectionChanged) obj;
            return this.isSelected == flexBetSelectionChanged.isSelected;
        }

        @Override
        public final int hashCode() {
            // Matches equals, since two actions with the same flag get the same Boolean hash: 1231
            // for true, 1237 for false.
            return Boolean.hashCode(this.isSelected);
        }
    }

    public static final class FlexBetLegsIncreaseClicked extends FlexBetAction2 {
        @NotNull
        public static final FlexBetLegsIncreaseClicked INSTANCE = new FlexBetLegsIncreaseClicked();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof FlexBetLegsIncreaseClicked;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FlexBetLegsIncreaseClicked";
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, since every instance of this
            // class compares equal to every other.
            return 688761735;
        }
    }

    public static final class FlexBetLegsDecreaseClicked extends FlexBetAction2 {
        @NotNull
        public static final FlexBetLegsDecreaseClicked INSTANCE = new FlexBetLegsDecreaseClicked();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof FlexBetLegsDecreaseClicked;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FlexBetLegsDecreaseClicked";
        }

        @Override
        public final int hashCode() {
            return 1995997611;
        }
    }

    public static final class FlexBetInfoClicked extends FlexBetAction2 {
        @NotNull
        public static final FlexBetInfoClicked INSTANCE = new FlexBetInfoClicked();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof FlexBetInfoClicked;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FlexBetInfoClicked";
        }

        @Override
        public final int hashCode() {
            return 2099683712;
        }
    }
}
