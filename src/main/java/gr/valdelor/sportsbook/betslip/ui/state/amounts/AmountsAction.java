/*
 * Declares two actions with no payload. Each is a singleton whose equals accepts any instance of
 * its own class and whose hashCode is a fixed constant, so instances compare and hash as one
 * value.
 */
package gr.valdelor.sportsbook.betslip.ui.state.amounts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AmountsAction {

    /**
     * It holds no state, and only its class and its string form set it apart from
     * RefreshPlaceButtonState.
     */
    public static final class NavigateToLogin implements AmountsAction {
        @NotNull
        public static final AmountsAction.NavigateToLogin INSTANCE = new AmountsAction.NavigateToLogin();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountsAction.NavigateToLogin)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 685445105;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToLogin";
        }
    }

    /**
     * The same pattern applies here: a separately created instance still equals INSTANCE, so type
     * checks and equals give the same answer.
     */
    public static final class RefreshPlaceButtonState implements AmountsAction {
        @NotNull
        public static final AmountsAction.RefreshPlaceButtonState INSTANCE = new AmountsAction.RefreshPlaceButtonState();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountsAction.RefreshPlaceButtonState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1637636377;
        }

        @Override
        @NotNull
        public String toString() {
            return "RefreshPlaceButtonState";
        }
    }
}
