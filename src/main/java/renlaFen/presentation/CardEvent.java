/*
 * Defines the events a card screen can emit, each as a nested final class implementing CardEvent,
 * which itself extends MviState. Events without data are singletons exposed through a static
 * INSTANCE set in a static initializer; every instance of such a class compares equal to every
 * other and shares one fixed hash code. Events carrying a value (an id, a page number, an image id
 * or a flipped flag) compare and hash on that single field alone. Each toString returns a label
 * starting with "On", with the field appended for value-carrying events. The action invokers in
 * this package dispatch some of these instances.
 */
package renlaFen.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares no members of its own, so any nested event can be passed wherever an MviState is
 * expected.
 */
public interface CardEvent extends com.selrinix.mvi.MviState {
    /**
     * Data-free singleton. Callers should reuse INSTANCE, but the implicit public constructor
     * still allows new objects, and equals treats those as the same event.
     */
    final class ChangeImageEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.ChangeImageEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            // Identity shortcut taken before the type check; with no state to compare, the result
            // would be the same without it.
            if (this == o) {
                return true;
            }
            // instanceof yields false for null, so equals(null) returns false without a separate
            // null check.
            return o instanceof renlaFen.presentation.CardEvent.ChangeImageEvent;
        }

        @Override
        public int hashCode() {
            // A constant hash is consistent with equals because all instances are equal; the value
            // only has to stay fixed.
            return -554277130;
        }

        @Override
        @NotNull
        public String toString() {
            // The label differs from the class name, so logs show OnChangeImage rather than
            // ChangeImageEvent.
            return "OnChangeImage";
        }

        static {
            // Runs once during class initialization, so INSTANCE is already set when any other
            // code first reads it.
            INSTANCE = new renlaFen.presentation.CardEvent.ChangeImageEvent();
        }
    }

    /**
     * Same singleton pattern as ChangeImageEvent, with its own fixed hash value and the label
     * OnCheckInitialState.
     */
    final class CheckInitialStateEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.CheckInitialStateEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.CheckInitialStateEvent;
        }

        @Override
        public int hashCode() {
            return -485766144;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnCheckInitialState";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.CheckInitialStateEvent();
        }
    }

    /**
     * Singleton with no payload; equality depends only on the type.
     */
    final class CloseModalEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.CloseModalEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.CloseModalEvent;
        }

        @Override
        public int hashCode() {
            return 1837144778;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnCloseModal";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.CloseModalEvent();
        }
    }

    /**
     * IndexedActionInvoker passes ExitEvent.INSTANCE to its callback for kind 0.
     */
    final class ExitEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.ExitEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.ExitEvent;
        }

        @Override
        public int hashCode() {
            return -1616840685;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnExit";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.ExitEvent();
        }
    }

    /**
     * Value event: FinalizeCardEvent(5) equals another FinalizeCardEvent(5) but not
     * FinalizeCardEvent(6). Any long, including zero or a negative value, is accepted.
     */
    final class FinalizeCardEvent implements renlaFen.presentation.CardEvent {
        public final long id;

        public FinalizeCardEvent(long id) {
            this.id = id;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Rejects null and other event types before the cast, so the cast that follows cannot
            // throw.
            if (!(o instanceof FinalizeCardEvent)) {
                return false;
            }
            renlaFen.presentation.CardEvent.FinalizeCardEvent finalizeCardEvent = (renlaFen.presentation.CardEvent.FinalizeCardEvent) o;
            return id == finalizeCardEvent.id;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, so ids that differ only in their upper
            // bits still usually hash differently.
            return Long.hashCode(this.id);
        }

        @Override
        @NotNull
        public String toString() {
            // Builds the text through a helper that takes the id, the prefix and the closing
            // parenthesis.
            return unnamed.UtilityHelpers.concatWithLong(id, "OnFinalizeCard(id=", ")");
        }
    }

    /**
     * Unlike FinalizeCardEvent, this singleton carries no id, so it never equals a
     * FinalizeCardEvent.
     */
    final class GoToFinalizeEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.GoToFinalizeEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.GoToFinalizeEvent;
        }

        @Override
        public int hashCode() {
            return 192480438;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnGoToFinalize";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.GoToFinalizeEvent();
        }
    }

    /**
     * Data-free singleton; every instance is equal to every other.
     */
    final class GoToMainEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.GoToMainEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.GoToMainEvent;
        }

        @Override
        public int hashCode() {
            return 1193491025;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnGoToMain";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.GoToMainEvent();
        }
    }

    /**
     * Stores the page exactly as given; nothing checks its range, so negative or out-of-range
     * pages are accepted.
     */
    final class PageChangedEvent implements renlaFen.presentation.CardEvent {
        public final int page;

        public PageChangedEvent(int page) {
            this.page = page;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PageChangedEvent)) {
                return false;
            }
            renlaFen.presentation.CardEvent.PageChangedEvent pageChangedEvent = (renlaFen.presentation.CardEvent.PageChangedEvent) o;
            return page == pageChangedEvent.page;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so page 3 hashes to 3.
            return Integer.hashCode(this.page);
        }

        @Override
        @NotNull
        public String toString() {
            // The label is built by a helper from another package than the one the long-valued
            // events use, with the int passed first.
            return BranoLio.ui.models.CardSurfaceHandler.joinIntWith(page, "OnPageChanged(page=", ")");
        }
    }

    /**
     * Singleton with no payload.
     */
    final class ReloadEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.ReloadEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.ReloadEvent;
        }

        @Override
        public int hashCode() {
            return 1348982606;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnReload";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.ReloadEvent();
        }
    }

    /**
     * Equality and hashing use imageId alone, so two retries of the same image compare equal.
     */
    final class RetryImageEvent implements renlaFen.presentation.CardEvent {
        public final long imageId;

        public RetryImageEvent(long imageId) {
            this.imageId = imageId;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RetryImageEvent)) {
                return false;
            }
            renlaFen.presentation.CardEvent.RetryImageEvent retryImageEvent = (renlaFen.presentation.CardEvent.RetryImageEvent) o;
            return imageId == retryImageEvent.imageId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.imageId);
        }

        @Override
        @NotNull
        public String toString() {
            return unnamed.UtilityHelpers.concatWithLong(imageId, "OnRetryImage(imageId=", ")");
        }
    }

    /**
     * Singleton; equality depends only on the type.
     */
    final class ShareCardEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.ShareCardEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.ShareCardEvent;
        }

        @Override
        public int hashCode() {
            return 1868892602;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnShareCard";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.ShareCardEvent();
        }
    }

    /**
     * Singleton, distinct from ShareCardEvent even though both have no data.
     */
    final class ShareToSocialEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.ShareToSocialEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.ShareToSocialEvent;
        }

        @Override
        public int hashCode() {
            return 1415852914;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnShareToSocial";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.ShareToSocialEvent();
        }
    }

    /**
     * SecondaryActionInvoker passes ShowRarityModalEvent.INSTANCE to its callback for kind 0.
     */
    final class ShowRarityModalEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.ShowRarityModalEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.ShowRarityModalEvent;
        }

        @Override
        public int hashCode() {
            return 792057456;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnShowRarityModal";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.ShowRarityModalEvent();
        }
    }

    /**
     * Singleton with no payload.
     */
    final class ShowShareModalEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.ShowShareModalEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.ShowShareModalEvent;
        }

        @Override
        public int hashCode() {
            return -1681097312;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnShowShareModal";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.ShowShareModalEvent();
        }
    }

    /**
     * Has the same shape as FinalizeCardEvent (a long id, with equality on that id), but it is a
     * separate class, so ShownAnimationEvent(1) never equals FinalizeCardEvent(1).
     */
    final class ShownAnimationEvent implements renlaFen.presentation.CardEvent {
        public final long id;

        public ShownAnimationEvent(long id) {
            this.id = id;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShownAnimationEvent)) {
                return false;
            }
            renlaFen.presentation.CardEvent.ShownAnimationEvent shownAnimationEvent = (renlaFen.presentation.CardEvent.ShownAnimationEvent) o;
            return id == shownAnimationEvent.id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.id);
        }

        @Override
        @NotNull
        public String toString() {
            return unnamed.UtilityHelpers.concatWithLong(id, "OnShownAnimation(id=", ")");
        }
    }

    /**
     * Singleton; equality depends only on the type.
     */
    final class TapJoinSocialEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.TapJoinSocialEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.TapJoinSocialEvent;
        }

        @Override
        public int hashCode() {
            return -1237890587;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnTapJoinSocial";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.TapJoinSocialEvent();
        }
    }

    /**
     * Carries the flip state, so there are exactly two distinct values: TapToFlipEvent(true) and
     * TapToFlipEvent(false).
     */
    final class TapToFlipEvent implements renlaFen.presentation.CardEvent {
        public final boolean flipped;

        public TapToFlipEvent(boolean flipped) {
            this.flipped = flipped;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TapToFlipEvent)) {
                return false;
            }
            renlaFen.presentation.CardEvent.TapToFlipEvent tapToFlipEvent = (renlaFen.presentation.CardEvent.TapToFlipEvent) o;
            return flipped == tapToFlipEvent.flipped;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.flipped);
        }

        @Override
        @NotNull
        public String toString() {
            // This helper takes the prefix and suffix first and the boolean last, the reverse of
            // the order used by the int and long label helpers above.
            return BranoLio.ui.models.MiscHelpers.concatWithBoolean("OnTapToFlip(flipped=", ")", flipped);
        }
    }

    /**
     * Carries no boolean, so nothing in the event itself says which way the amount visibility
     * should switch.
     */
    final class ToggleHideAmountEvent implements renlaFen.presentation.CardEvent {
        @NotNull
        public static final renlaFen.presentation.CardEvent.ToggleHideAmountEvent INSTANCE;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof renlaFen.presentation.CardEvent.ToggleHideAmountEvent;
        }

        @Override
        public int hashCode() {
            return 1776850467;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnToggleHideAmount";
        }

        static {
            INSTANCE = new renlaFen.presentation.CardEvent.ToggleHideAmountEvent();
        }
    }
}
