/*
 * Defines the screen's events as a closed hierarchy implementing MviState: open a post by id, load
 * more, refresh, save the list position and close. The three fieldless events are singletons with
 * type-based equality and fixed hash constants. The two that carry data compare every field, so a
 * repeated click on the same post, or a save at the same position, yields an equal event. Every
 * field is final, so each event is immutable.
 */
package social.leaderboardPoints.presentation.pointsDetails;

import com.selrinix.mvi.MviState;

import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;

public abstract class PointsDetailsEvent implements MviState {
    /**
     * Private, so only the five nested classes can extend it.
     */
    private PointsDetailsEvent() {
    }

    public static final class OnPostClicked  extends PointsDetailsEvent { 
        public final long id;

        /**
         * Takes any long without a range check, including negatives.
         */
        public OnPostClicked(long id) {
            this.id = id;
        }

        @NotNull
        public String toString() {
            return UtilityHelpers.concatWithLong(this.id, "OnPostClicked(id=",")");
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof OnPostClicked)) {
                return false;
            } else {
                final OnPostClicked other = (OnPostClicked) obj;
                return this.id == other.id;
            }
        }

        public int hashCode() {
            // Same id-folding hash as Long.hashCode, which keeps it consistent with equals on id.
            return Long.hashCode(this.id);
        }

    }

    public static final class OnLoadMore extends PointsDetailsEvent  {
        @NotNull
        public static final OnLoadMore INSTANCE = new OnLoadMore();


        private OnLoadMore() {
        }

        @NotNull
        public String toString() {
            return "OnLoadMore";
        }

        public boolean equals(@Nullable Object object) {
            return this == object || object instanceof OnLoadMore;
        }

        public int hashCode() {
            return 251420999;
        }

    }

    public static final class OnRefresh extends PointsDetailsEvent {
        @NotNull
        public static final OnRefresh INSTANCE = new OnRefresh();

        private OnRefresh() {
        }

        @NotNull
        public String toString() {
            return "OnRefresh";
        }

        public boolean equals(@Nullable Object object) {
            return this == object || object instanceof OnRefresh;
        }

        public int hashCode() {
            return -905636497;
        }

    }

    public static final class OnSaveListPosition extends PointsDetailsEvent  {
        public final int initialFirstVisibleItemIndex;
        public final int initialFirstVisibleItemScrollOffset;

        /**
         * Both values are stored as given, with no range or sign check.
         */
        public OnSaveListPosition(int initialFirstVisibleItemIndex, int initialFirstVisibleItemScrollOffset) {
            this.initialFirstVisibleItemIndex = initialFirstVisibleItemIndex;
            this.initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset;
        }

        @NotNull
        public String toString() {
            return MiscHelpers2.joinTwoIntsWithSuffix(this.initialFirstVisibleItemIndex, "OnSaveListPosition(initialFirstVisibleItemIndex=", ", initialFirstVisibleItemScrollOffset=", ")", this.initialFirstVisibleItemScrollOffset);
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OnSaveListPosition)) {
                return false;
            }
            final OnSaveListPosition other = (OnSaveListPosition) object;
            // Checks the index first, and the offset only when the indexes match; for example (3,
            // 40) equals (3, 40) but not (3, 41).
            if (this.initialFirstVisibleItemIndex != other.initialFirstVisibleItemIndex) {
                return false;
            }
            return this.initialFirstVisibleItemScrollOffset == other.initialFirstVisibleItemScrollOffset;
        }

        public int hashCode() {
            // Uses the usual 31-multiplier combination: (3, 40) hashes to 3 * 31 + 40 = 133. Order
            // matters, so (40, 3) hashes to 1243.
            int result = Integer.hashCode(this.initialFirstVisibleItemIndex);
            result = result * 31 + Integer.hashCode(this.initialFirstVisibleItemScrollOffset);
            return result;
        }

    }

    public static final class OnClose extends PointsDetailsEvent  {
        @NotNull
        public static final OnClose INSTANCE = new OnClose();

        private OnClose() {
        }

        @NotNull
        public String toString() {
            return "OnClose";
        }

        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof OnClose;
        }

        public int hashCode() {
            return -2061503092;
        }
    }
}
