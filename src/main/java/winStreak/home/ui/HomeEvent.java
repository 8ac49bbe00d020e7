/*
 * Declares an abstract MviIntent base with one nested final subtype, NavigateToDetails, which has
 * no fields.
 */
package winStreak.home.ui;

import com.selrinix.mvi.MviIntent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HomeEvent implements MviIntent {

    public static final class NavigateToDetails extends HomeEvent {
        @Override
        public final boolean equals(@Nullable Object o) {
            // Equality depends on type alone, so all NavigateToDetails instances are equal, while
            // null and other classes fail the instanceof test.
            return this == o || o instanceof HomeEvent.NavigateToDetails;
        }

        // Not supported: always throws a NullPointerException.
        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NavigateToDetails(id=null)";
        }
    }
}
