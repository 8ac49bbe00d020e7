/*
 * Two intent values implementing MviIntent: CloseEvent and NavigateBackEvent. Both are stateless
 * singletons that equal any instance of their own type and hash to fixed constants.
 */
package tournaments.shared.presentation.screens;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HowToPlayEvent implements MviIntent {

    public static final class CloseEvent extends HowToPlayEvent {
        @NotNull
        public static final CloseEvent instance = new CloseEvent();

        @Override
        public boolean equals(@Nullable Object other) {
            // The check is by type rather than identity, so equality still holds if another
            // CloseEvent is constructed.
            return this == other || other instanceof CloseEvent;
        }

        @NotNull
        @Override
        public String toString() {
            return "Close";
        }

        @Override
        public int hashCode() {
            return -1213112500;
        }
    }

    public static final class NavigateBackEvent extends HowToPlayEvent {
        @NotNull
        public static final NavigateBackEvent instance = new NavigateBackEvent();

        @Override
        public boolean equals(@Nullable Object other) {
            // Same type-only equality as CloseEvent; it carries no data, and its toString is the
            // fixed name.
            return this == other || other instanceof NavigateBackEvent;
        }

        @NotNull
        @Override
        public String toString() {
            return "NavigateBack";
        }

        @Override
        public int hashCode() {
            return 1316156964;
        }
    }
}
