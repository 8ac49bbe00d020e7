/*
 * MVI intents for the loyalty bottom sheet. Each is a stateless subclass with a shared INSTANCE,
 * compared by type and paired with a fixed hash.
 */
package loyalty.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.selrinix.mvi.MviIntent;

public abstract class LoyaltyBottomSheetAction implements MviIntent {

    public static final class TimerTick extends LoyaltyBottomSheetAction {
        @NotNull
        public static final TimerTick INSTANCE = new TimerTick();

        /**
         * Any TimerTick equals any other, so comparisons against INSTANCE also match freshly
         * created objects.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TimerTick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash, since every TimerTick is equal to every other.
            return -1440290034;
        }

        @NotNull
        @Override
        public final String toString() {
            return "TimerTick";
        }
    }

    public static final class PopUpDismissed extends LoyaltyBottomSheetAction {
        @NotNull
        public static final PopUpDismissed INSTANCE = new PopUpDismissed();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PopUpDismissed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 686524144;
        }

        @NotNull
        @Override
        public final String toString() {
            // Prints OnPopUpDismissed, which differs from the class name.
            return "OnPopUpDismissed";
        }
    }
}
