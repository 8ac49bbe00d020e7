/*
 * Declares an abstract MviState base with one nested final subtype, DetailsClicked, which has no
 * fields and is compared by type alone.
 */
package winStreak.home.ui;

import com.selrinix.mvi.MviState;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HomeIntent implements MviState {

    public static final class DetailsClicked extends HomeIntent {
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Null and other classes return false here, and any DetailsClicked that passes is
            // equal because there are no fields to compare.
            if (!(o instanceof HomeIntent.DetailsClicked)) {
                return false;
            }
            return true;
        }

        // Not supported: always throws a NullPointerException.
        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns the same constant text for every instance.
            return "DetailsClicked(id=null)";
        }
    }
}
