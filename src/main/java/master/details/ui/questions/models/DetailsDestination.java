/*
 * Names a destination with two variants: Details carries a starting page and compares by that
 * number, and Overview is a singleton-style object where any two Overview instances count as
 * equal. Callers can branch on the variant and read initialPage from Details.
 */
package master.details.ui.questions.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DetailsDestination {
    final class Details implements DetailsDestination {
        public final int initialPage;

        public Details(int initialPage) {
            this.initialPage = initialPage;
        }

        @Override
        @NotNull
        public final String toString() {
            // The text is built by joinIntWith from the page number plus the given prefix and
            // suffix.
            return BranoLio.ui.models.CardSurfaceHandler.joinIntWith(this.initialPage, "Details(initialPage=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Details)) {
                return false;
            }
            // Equality rests on the page alone, so new Details(2) equals another new Details(2),
            // and both hash to Integer.hashCode(2), which is 2.
            return this.initialPage == ((Details) obj).initialPage;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.initialPage);
        }
    }

    final class Overview implements DetailsDestination {

        @NotNull
        public static final Overview INSTANCE = new Overview();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof Overview) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -1039520777;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Overview";
        }
    }
}
