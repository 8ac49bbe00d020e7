/*
 * Defines the actions the available offer screen can send, as nested final subclasses of one
 * abstract base that implements MviState. Six of them carry no data and are used through their
 * shared INSTANCE field; RewardBundleClicked carries a bundle id. Every nested class defines
 * equals, hashCode and toString by hand, so actions compare by type and, for RewardBundleClicked,
 * by id. That lets code that receives an action test or switch on it without relying on object
 * identity.
 */
package cyroVan.available.ui;

import BranoLio.ui.models.CardSurfaceHandler;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Has no members of its own; the nested final classes below are the concrete actions.
 */
public abstract class AvailableCyroVanAction implements MviState {

    public static final class Dismiss extends AvailableCyroVanAction {

        @NotNull
        public static final Dismiss INSTANCE = new Dismiss();

        /**
         * Equality tests only the class, so a Dismiss built through the implicit public
         * constructor still equals INSTANCE.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Dismiss;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with the class-only equals: any two
            // Dismiss objects are equal and hash alike.
            return -1849600740;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Dismiss";
        }
    }

    /**
     * Same singleton pattern as Dismiss: equal by class, fixed hash, name as its string.
     */
    public static final class DepositClicked extends AvailableCyroVanAction {

        @NotNull
        public static final DepositClicked INSTANCE = new DepositClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof DepositClicked;
        }

        @Override
        public final int hashCode() {
            return 1524938967;
        }

        @Override
        @NotNull
        public final String toString() {
            return "DepositClicked";
        }
    }

    /**
     * Same singleton pattern as Dismiss: equal by class, fixed hash, name as its string.
     */
    public static final class OnLoginClick extends AvailableCyroVanAction {

        @NotNull
        public static final OnLoginClick INSTANCE = new OnLoginClick();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OnLoginClick;
        }

        @Override
        public final int hashCode() {
            return -476076148;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnLoginClick";
        }
    }

    /**
     * Same singleton pattern as Dismiss: equal by class, fixed hash, name as its string.
     */
    public static final class OnTryAgainClicked extends AvailableCyroVanAction {

        @NotNull
        public static final OnTryAgainClicked INSTANCE = new OnTryAgainClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OnTryAgainClicked;
        }

        @Override
        public final int hashCode() {
            return -1179180491;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnTryAgainClicked";
        }
    }

    /**
     * Same singleton pattern as Dismiss: equal by class, fixed hash, name as its string.
     */
    public static final class NavigateBack extends AvailableCyroVanAction {

        @NotNull
        public static final NavigateBack INSTANCE = new NavigateBack();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NavigateBack;
        }

        @Override
        public final int hashCode() {
            return 1268385446;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NavigateBack";
        }
    }

    /**
     * Same singleton pattern as Dismiss: equal by class, fixed hash, name as its string.
     */
    public static final class OnBackToOffersClicked extends AvailableCyroVanAction {

        @NotNull
        public static final OnBackToOffersClicked INSTANCE = new OnBackToOffersClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OnBackToOffersClicked;
        }

        @Override
        public final int hashCode() {
            return -636319071;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnBackToOffersClicked";
        }
    }

    /**
     * The only action with a payload, so a new instance is created for each click rather than a
     * shared singleton.
     */
    public static final class RewardBundleClicked extends AvailableCyroVanAction {
        /**
         * Any int is accepted, including zero or negatives; no range is checked.
         */
        public final int bundleId;

        public RewardBundleClicked(int i) {
            this.bundleId = i;
        }

        @Override
        @NotNull
        public final String toString() {
            return CardSurfaceHandler.joinIntWith(this.bundleId, "RewardBundleClicked(bundleId=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Two clicks are equal only when their ids match: RewardBundleClicked(5) equals
            // another RewardBundleClicked(5) but not RewardBundleClicked(6).
            return (other instanceof RewardBundleClicked) && this.bundleId == ((RewardBundleClicked) other).bundleId;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so id 5 hashes to 5 and equal ids always
            // give equal hashes.
            return Integer.hashCode(this.bundleId);
        }
    }
}
