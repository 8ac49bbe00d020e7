/*
 * Closed set of playback states, each a class with one shared instance. Paused and Playing sit
 * under ActiveState, so one type check against ActiveState matches either; Buffering, Ended, Idle
 * and Unknown extend the base class directly and fail that check. Every state's equals is true for
 * any object of the same class, its hashCode is a fixed constant and toString returns the state's
 * name. A state can therefore be compared with equals or used as a map key, and it logs as a
 * readable word.
 */
package streamPlayer.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PlaybackState2 {

    /**
     * Groups the two states in which playback has started and not finished, so code can branch on
     * ActiveState without naming Paused and Playing.
     */
    public static abstract class ActiveState extends PlaybackState2 {

        public static final class Paused extends ActiveState {

            @NotNull
            public static final Paused instance = new Paused();

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof Paused)) return false;

                return true;
            }

            @Override
            public final int hashCode() {
                // Constant hash that stays consistent with class-based equality.
                return 883364089;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Paused";
            }

        }

        /**
         * Same pattern as Paused: class-based equals, constant hash and its name as text.
         */
        public static final class Playing extends ActiveState  {

            @NotNull
            public static final Playing instance = new Playing();

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof Playing)) return false;

                return true;
            }

            @Override
            public final int hashCode() {
                return 1911116227;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Playing";
            }

        }

    }

    /**
     * Not an ActiveState, so a check against ActiveState treats a buffering player as inactive.
     */
    public static final class Buffering extends PlaybackState2 {

        @NotNull
        public static final Buffering instance = new Buffering();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Buffering)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return 1750232738;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Buffering";
        }

    }

    /**
     * Extends the base class directly, so it fails an ActiveState check, like Buffering.
     */
    public static final class Ended extends PlaybackState2 {

        @NotNull
        public static final Ended instance = new Ended();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Ended)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return -984867398;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Ended";
        }

    }

    /**
     * Also outside ActiveState; follows the same equals, hash and toString pattern as the other
     * states.
     */
    public static final class Idle extends PlaybackState2 {

        @NotNull
        public static final Idle instance = new Idle();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Idle)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return 1353813204;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Idle";
        }

    }

    /**
     * Last of the states outside ActiveState; like the others it has one shared instance and
     * class-based equality.
     */
    public static final class Unknown extends PlaybackState2 {

        @NotNull
        public static final Unknown instance = new Unknown();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Unknown)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return -242860214;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Unknown";
        }

    }

}
