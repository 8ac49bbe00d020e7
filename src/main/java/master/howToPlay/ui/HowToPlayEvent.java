/*
 * Events for the how-to-play screen. One event carries a page number, and two argument-free events
 * are exposed as shared Instance objects. All of them implement MviState and define value
 * equality, so events compare equal by type, or by page for PageAppeared.
 */
package master.howToPlay.ui;

import BranoLio.ui.models.CardSurfaceHandler;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HowToPlayEvent implements MviState {

    /**
     * Emitted when a page is shown.
     */
    public static final class PageAppeared extends HowToPlayEvent {
        public final int page;

        public PageAppeared(int page) {
            this.page = page;
        }

        @NotNull
        public String toString() {
            return CardSurfaceHandler.joinIntWith(this.page, "PageAppeared(page=", ")");
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HowToPlayEvent.PageAppeared)) {
                return false;
            } else {
                HowToPlayEvent.PageAppeared that = (HowToPlayEvent.PageAppeared) other;
                // Equal when page numbers match, so PageAppeared(2) equals any other
                // PageAppeared(2); hashCode returns the page value itself to stay consistent with
                // this.
                return this.page == that.page;
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.page);
        }
    }

    /**
     * Requests a reload.
     */
    public static final class Retry extends HowToPlayEvent {
        @NotNull
        public static final HowToPlayEvent.Retry Instance;

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Matches by type rather than identity, because the implicit public constructor
                // allows Retry objects other than Instance; the constant hashCode agrees with
                // this.
                return !(other instanceof HowToPlayEvent.Retry) ? false : true;
            }
        }

        public int hashCode() {
            return 92526106;
        }

        @NotNull
        public String toString() {
            return "Retry";
        }

        static {
            // The class initializer creates Instance once, when Retry is first used.
            HowToPlayEvent.Retry instance = new HowToPlayEvent.Retry();
            Instance = instance;
        }
    }

    /**
     * Requests navigating back.
     */
    public static final class NavigateBackClicked extends HowToPlayEvent {
        @NotNull
        public static final HowToPlayEvent.NavigateBackClicked Instance;

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Same type-based equality as Retry, for the same reason.
                return !(other instanceof HowToPlayEvent.NavigateBackClicked) ? false : true;
            }
        }

        public int hashCode() {
            return 1150478081;
        }

        @NotNull
        public String toString() {
            return "NavigateBackClicked";
        }

        static {
            HowToPlayEvent.NavigateBackClicked instance = new HowToPlayEvent.NavigateBackClicked();
            Instance = instance;
        }
    }
}
