/*
 * Models the taps an amount keypad can report. Four events carry no data and exist as singletons
 * compared by type. NumberClick and QuickStakeClick carry a value and are compared by it, so two
 * events made from the same digit or amount are equal and hash alike, which lets them be matched
 * as values.
 */
package gr.valdelor.sportsbook.betslip.ui.state.amounts;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AmountKeypadEvent {

    /**
     * equals accepts any ConfirmClick, not only INSTANCE, and hashCode is a constant, so every
     * instance behaves as one value in sets and maps. The same pattern holds for the other three
     * data-free events.
     */
    public static final class ConfirmClick implements AmountKeypadEvent {
        @NotNull
        public static final AmountKeypadEvent.ConfirmClick INSTANCE = new AmountKeypadEvent.ConfirmClick();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountKeypadEvent.ConfirmClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -211495766;
        }

        @Override
        @NotNull
        public String toString() {
            return "ConfirmClick";
        }
    }

    public static final class DecimalSeparatorClick implements AmountKeypadEvent {
        @NotNull
        public static final AmountKeypadEvent.DecimalSeparatorClick INSTANCE = new AmountKeypadEvent.DecimalSeparatorClick();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountKeypadEvent.DecimalSeparatorClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1441147794;
        }

        @Override
        @NotNull
        public String toString() {
            return "DecimalSeparatorClick";
        }
    }

    public static final class DeleteClick implements AmountKeypadEvent {
        @NotNull
        public static final AmountKeypadEvent.DeleteClick INSTANCE = new AmountKeypadEvent.DeleteClick();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountKeypadEvent.DeleteClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -944460709;
        }

        @Override
        @NotNull
        public String toString() {
            return "DeleteClick";
        }
    }

    /**
     * Like the other singleton events, MaxClick's hash is a fixed constant, so it is the same on
     * every run.
     */
    public static final class MaxClick implements AmountKeypadEvent {
        @NotNull
        public static final AmountKeypadEvent.MaxClick INSTANCE = new AmountKeypadEvent.MaxClick();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountKeypadEvent.MaxClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1924197766;
        }

        @Override
        @NotNull
        public String toString() {
            return "MaxClick";
        }
    }

    public static final class NumberClick implements AmountKeypadEvent {
        /**
         * The number is stored as given, and the class puts no range on it.
         */
        public final int number;

        public NumberClick(int i) {
            this.number = i;
        }

        @Override
        @NotNull
        public String toString() {
            // The text is built by a helper from the number plus the fixed prefix and closing
            // parenthesis.
            return CardSurfaceHandler.joinIntWith(this.number, "NumberClick(number=", ")");
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountKeypadEvent.NumberClick)) {
                return false;
            }
            // Equality depends on the number alone, matching hashCode below.
            return this.number == ((AmountKeypadEvent.NumberClick) other).number;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.number);
        }
    }

    public static final class QuickStakeClick implements AmountKeypadEvent {
        /**
         * Any double is accepted, including zero, negatives and NaN.
         */
        public final double amount;

        public QuickStakeClick(double d) {
            this.amount = d;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountKeypadEvent.QuickStakeClick)) {
                return false;
            }
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which keeps equals in line with Double.hashCode.
            return Double.compare(this.amount, ((AmountKeypadEvent.QuickStakeClick) other).amount) == 0;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(this.amount);
        }

        @Override
        @NotNull
        public String toString() {
            // For example, an amount of 5 prints as QuickStakeClick(amount=5.0), using Java's
            // default double formatting.
            return "QuickStakeClick(amount=" + this.amount + ")";
        }
    }
}
