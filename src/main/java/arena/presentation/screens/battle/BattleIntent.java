/*
 * Declares the intents the battle screen can send through the MVI layer. There are five stateless
 * singletons and two intents that each carry one long. A singleton's equals relies only on a type
 * check plus a fixed hash, so any instance of that class matches. Payload intents compare and hash
 * only their single long field.
 */
package arena.presentation.screens.battle;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;

/**
 * Adds no members to MviIntent; the nested classes below are its variants.
 */
public interface BattleIntent extends MviIntent {

    /**
     * Has no state. INSTANCE is the shared value, but the implicit public constructor allows more
     * instances, and equals still treats them all as equal.
     */
    final class OnCommentPosted implements BattleIntent {
        @NotNull
        public static final OnCommentPosted INSTANCE = new OnCommentPosted();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCommentPosted)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps all equal instances in one bucket; any constant would meet the
            // equals contract.
            return -1650130472;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnCommentPosted";
        }
    }

    /**
     * Follows the same pattern as OnCommentPosted: a type check for equals, a constant hash, and
     * the class name as text.
     */
    final class OnError implements BattleIntent {
        @NotNull
        public static final OnError INSTANCE = new OnError();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1437628770;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnError";
        }
    }

    /**
     * Uses the same singleton pattern; equality rests only on the instanceof check.
     */
    final class OnExit implements BattleIntent {
        @NotNull
        public static final OnExit INSTANCE = new OnExit();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnExit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2031829372;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnExit";
        }
    }

    /**
     * Uses the same singleton pattern with its own constant hash and name text.
     */
    final class OnGoBack implements BattleIntent {
        @NotNull
        public static final OnGoBack INSTANCE = new OnGoBack();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnGoBack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1669862869;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnGoBack";
        }
    }

    /**
     * Uses the same singleton pattern; it carries no data about why login is needed.
     */
    final class OnLoginRequired implements BattleIntent {
        @NotNull
        public static final OnLoginRequired INSTANCE = new OnLoginRequired();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnLoginRequired)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1431850110;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnLoginRequired";
        }
    }

    /**
     * Carries one long; two instances are equal only when their ids match exactly.
     */
    final class OnOpenLiveEvent implements BattleIntent {
        public final long eventId;

        public OnOpenLiveEvent(long j) {
            this.eventId = j;
        }

        @Override
        @NotNull
        public final String toString() {
            // The helper joins the prefix, the id and the closing parenthesis, so eventId 42 gives
            // OnOpenLiveEvent(eventId=42).
            return UtilityHelpers.concatWithLong(this.eventId, "OnOpenLiveEvent(eventId=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnOpenLiveEvent)) {
                return false;
            }
            OnOpenLiveEvent other = (OnOpenLiveEvent) obj;
            return this.eventId == other.eventId;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the high and low 32 bits. For example, (1L << 32) | 1 hashes to
            // 0, so distinct ids can share a hash while equals still separates them.
            return Long.hashCode(this.eventId);
        }
    }

    /**
     * Carries one raw long. No unit or range is set here, and negative or zero values are accepted
     * as they are.
     */
    final class OnSetStartTime implements BattleIntent {
        public final long time;

        public OnSetStartTime(long j) {
            this.time = j;
        }

        @Override
        @NotNull
        public final String toString() {
            // A time of 1000 gives OnSetStartTime(time=1000).
            return UtilityHelpers.concatWithLong(this.time, "OnSetStartTime(time=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSetStartTime)) {
                return false;
            }
            OnSetStartTime other = (OnSetStartTime) obj;
            // Equality is exact long comparison, so the same instant stored in different units
            // would not match.
            return this.time == other.time;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.time);
        }
    }
}
