/*
 * Defines three snap positions as separate classes under one interface, and each class has a
 * shared instance field. Equality goes by class, not identity, so any two objects of the same
 * position compare equal. The fixed hash codes stay consistent with that rule, and toString gives
 * the upper-case position name.
 */
package social.ui.components.common.snap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SnapPosition {
    public static final class Center implements SnapPosition {
        @NotNull
        public static final SnapPosition.Center instance = new SnapPosition.Center();

        /**
         * Any Center object equals any other, since the class check is the only test; a new
         * Center() still equals instance.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SnapPosition.Center)) {
                return false;
            }
            return true;
        }

        /**
         * A constant is enough because every Center is equal to every other.
         */
        @Override
        public final int hashCode() {
            return 1083498275;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CENTER";
        }
    }

    public static final class End implements SnapPosition {
        @NotNull
        public static final SnapPosition.End instance = new SnapPosition.End();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SnapPosition.End)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed value matches equals, which treats all End objects as one.
         */
        @Override
        public final int hashCode() {
            return -1510141779;
        }

        @Override
        @NotNull
        public final String toString() {
            return "END";
        }
    }

    public static final class Start implements SnapPosition {
        @NotNull
        public static final SnapPosition.Start instance = new SnapPosition.Start();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SnapPosition.Start)) {
                return false;
            }
            return true;
        }

        /**
         * A constant keeps the hash consistent, since all Start objects compare equal.
         */
        @Override
        public final int hashCode() {
            return 465804212;
        }

        @Override
        @NotNull
        public final String toString() {
            return "START";
        }
    }
}
