/*
 * Tooltip anchor alignments, each a nested subclass of one abstract base. Four subclasses expose a
 * shared INSTANCE and override equals, hashCode and toString by hand. Equality goes by type, so
 * any two objects of the same subclass are equal and report the same fixed hash.
 * UndefinedAnchorPosition declares none of these.
 */
package loyalty.customviews.common.tooltip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TooltipAnchorPosition {

    public static final class StartToAnchorStart extends TooltipAnchorPosition {
        @NotNull
        public static final StartToAnchorStart INSTANCE = new StartToAnchorStart();

        /**
         * The class has no state, so this accepts any StartToAnchorStart, not only INSTANCE.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StartToAnchorStart)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Every instance is equal under equals, so all must return this one constant hash.
            return -254020157;
        }

        @NotNull
        @Override
        public final String toString() {
            return "StartToAnchorStart";
        }
    }

    public static final class CenterToAnchorCenter extends TooltipAnchorPosition {
        @NotNull
        public static final CenterToAnchorCenter INSTANCE = new CenterToAnchorCenter();

        /**
         * Same type-only equality as the other subclasses.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CenterToAnchorCenter)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash that stays consistent with the type-only equals above.
            return -1379128755;
        }

        @NotNull
        @Override
        public final String toString() {
            return "CenterToAnchorCenter";
        }
    }

    public static final class EndToAnchorEnd extends TooltipAnchorPosition {
        @NotNull
        public static final EndToAnchorEnd INSTANCE = new EndToAnchorEnd();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EndToAnchorEnd)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1504768733;
        }

        @NotNull
        @Override
        public final String toString() {
            return "EndToAnchorEnd";
        }
    }

    public static final class CenterToAnchorEnd extends TooltipAnchorPosition {
        @NotNull
        public static final CenterToAnchorEnd INSTANCE = new CenterToAnchorEnd();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CenterToAnchorEnd)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1480437219;
        }

        @NotNull
        @Override
        public final String toString() {
            return "CenterToAnchorEnd";
        }
    }

    /**
     * Has no INSTANCE, equals, hashCode or toString, so its objects keep Object's identity
     * equality and default string form.
     */
    public static final class UndefinedAnchorPosition extends TooltipAnchorPosition {
    }
}
