/*
 * Models three content visibility states as singletons exposed through INSTANCE. The private base
 * constructor means only the classes nested here can extend it. Each state has no fields, so
 * equals checks only the runtime type, and hashCode returns a fixed per-class constant. toString
 * gives an upper-case label.
 */
package social.leaderboard.presentation.models.states;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContentVisibility {
    /**
     * Private, so no class outside this file can subclass it.
     */
    private ContentVisibility() {
    }

    public static final class Visible extends ContentVisibility {

        @NotNull
        public static final Visible INSTANCE = new Visible();

        private Visible() {
        }

        @NotNull
        public String toString() {
            return "VISIBLE";
        }

        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof Visible;
        }

        public int hashCode() {
            return -939030302;
        }
    }

    public static final class Error extends ContentVisibility {

        @NotNull
        public static final Error INSTANCE = new Error();

        @NotNull
        public String toString() {
            return "ERROR";
        }

        /**
         * Error and Hidden have no private constructor, so other instances can exist. Comparing by
         * type rather than identity keeps them equal to INSTANCE.
         */
        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof Error;
        }

        public int hashCode() {
            return -1634284936;
        }
    }

    public static final class Hidden extends ContentVisibility {
        @NotNull
        public static final Hidden INSTANCE = new Hidden();

        @NotNull
        public String toString() {
            return "HIDDEN";
        }

        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof Hidden;
        }

        public int hashCode() {
            return 953922330;
        }
    }
}
