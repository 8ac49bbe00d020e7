/*
 * Three badge styles for bottom nav items: a circle, a numeric count and none. Circle and none are
 * stateless singletons compared by type, while a count badge is a value compared by its number, so
 * two CountBadge objects with the same count are equal and share a hash code.
 */
package common.views.bottom_nav_bar;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BadgeStyle {

    final class CircleBadge implements BadgeStyle {
        @NotNull
        public static final CircleBadge INSTANCE = new CircleBadge();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CircleBadge)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1540180463;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Circle";
        }
    }

    /**
     * Takes any int without checks, so zero and negative counts are kept as given.
     */
    final class CountBadge implements BadgeStyle {
        public final int count;

        public CountBadge(int i) {
            this.count = i;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CountBadge && this.count == ((CountBadge) obj).count;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.count);
        }

        @Override
        @NotNull
        public final String toString() {
            return CardSurfaceHandler.joinIntWith(this.count, "Count(count=", ")");
        }
    }

    /**
     * Prints as None rather than its class name, just as CircleBadge prints as Circle, so logs
     * show the short style names.
     */
    final class NoBadge implements BadgeStyle {
        @NotNull
        public static final NoBadge INSTANCE = new NoBadge();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoBadge)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 830014649;
        }

        @Override
        @NotNull
        public final String toString() {
            return "None";
        }
    }
}
