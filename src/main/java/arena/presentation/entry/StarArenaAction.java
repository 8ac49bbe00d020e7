/*
 * Defines three MVI intents: leaving, opening a live event by id, and going to login. Exit and
 * NavigateToLogin are singletons whose equals accepts any instance of the same class and whose
 * hash codes are constants. Separately created copies therefore still compare equal.
 * NavigateToLiveEvent compares and hashes by its id alone.
 */
package arena.presentation.entry;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StarArenaAction extends MviIntent {

    public static final class Exit implements StarArenaAction {
        @NotNull
        public static final Exit INSTANCE = new Exit();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Exit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -577071533;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Exit";
        }
    }

    public static final class NavigateToLiveEvent implements StarArenaAction {
        /**
         * Identifier of the live event to open, and the only value that equals compares and
         * hashCode hashes.
         */
        public final long eventId;

        public NavigateToLiveEvent(long eventId) {
            this.eventId = eventId;
        }

        @Override
        @NotNull
        public final String toString() {
            return unnamed.UtilityHelpers.concatWithLong(this.eventId, "NavigateToLiveEvent(eventId=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToLiveEvent)) {
                return false;
            }
            return this.eventId == ((NavigateToLiveEvent) obj).eventId;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, so an id of 5 hashes to 5, and equal
            // ids always give equal hashes.
            return Long.hashCode(this.eventId);
        }
    }

    public static final class NavigateToLogin implements StarArenaAction {
        @NotNull
        public static final NavigateToLogin INSTANCE = new NavigateToLogin();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToLogin)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2038187688;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NavigateToLogin";
        }
    }
}
