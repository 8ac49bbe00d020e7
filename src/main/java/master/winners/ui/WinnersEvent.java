/*
 * Argument-free events for the winners screen, each a singleton exposed as Instance: a leaderboard
 * retry, a prizes retry, a load-more request and a back navigation. Every subclass compares equal
 * to any object of its own type, returns a fixed hash and prints its own name. As a result, events
 * can be matched either with equals or by type.
 */
package master.winners.ui;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WinnersEvent implements MviState {

    public static final class RetryLeaderboard extends WinnersEvent {
        @NotNull
        public static final WinnersEvent.RetryLeaderboard Instance;

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Type-based rather than identity-based, because the implicit public constructor
                // lets other instances exist; the constant hashCode keeps equal objects hashing
                // alike.
                return !(other instanceof WinnersEvent.RetryLeaderboard) ? false : true;
            }
        }

        public int hashCode() {
            return 153013091;
        }

        @NotNull
        public String toString() {
            return "RetryLeaderboard";
        }

        static {
            // Runs once on first use of the class, so every reference to Instance sees the same
            // object.
            WinnersEvent.RetryLeaderboard instance = new WinnersEvent.RetryLeaderboard();
            Instance = instance;
        }
    }

    public static final class OnLeaderboardLoadMore extends WinnersEvent {
        @NotNull
        public static final WinnersEvent.OnLeaderboardLoadMore Instance;

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Same type-based equality as RetryLeaderboard.
                return !(other instanceof WinnersEvent.OnLeaderboardLoadMore) ? false : true;
            }
        }

        public int hashCode() {
            return -814945109;
        }

        @NotNull
        public String toString() {
            return "OnLeaderboardLoadMore";
        }

        static {
            WinnersEvent.OnLeaderboardLoadMore instance = new WinnersEvent.OnLeaderboardLoadMore();
            Instance = instance;
        }
    }

    public static final class RetryPrizes extends WinnersEvent {
        @NotNull
        public static final WinnersEvent.RetryPrizes Instance;

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Same type-based equality as RetryLeaderboard.
                return !(other instanceof WinnersEvent.RetryPrizes) ? false : true;
            }
        }

        public int hashCode() {
            return -1354362117;
        }

        @NotNull
        public String toString() {
            return "RetryPrizes";
        }

        static {
            WinnersEvent.RetryPrizes instance = new WinnersEvent.RetryPrizes();
            Instance = instance;
        }
    }

    /**
     * HowToPlayActionLambda sends this Instance through onEvent in its non-zero $state branch,
     * before calling onComplete.
     */
    public static final class NavigateBack extends WinnersEvent {
        @NotNull
        public static final WinnersEvent.NavigateBack Instance;

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof WinnersEvent.NavigateBack) ? false : true;
            }
        }

        public int hashCode() {
            return -1311081306;
        }

        @NotNull
        public String toString() {
            return "NavigateBack";
        }

        static {
            WinnersEvent.NavigateBack instance = new WinnersEvent.NavigateBack();
            Instance = instance;
        }
    }
}
