/*
 * Two states for the player window, maximized and minimized, each exposed as a single shared
 * instance. Each subclass's equals is true for any object of its own class and hashCode is a fixed
 * constant, so even a separately built instance equals the shared one.
 */
package streamPlayer.domain.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WindowState {

    public static final class Maximized extends WindowState {

        @NotNull
        public static final Maximized instance = new Maximized();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Maximized)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with class-based equality, so instances work as keys in
            // hash-based collections.
            return -2047503687;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Maximized";
        }

    }

    /**
     * Follows the same pattern as Maximized: class-based equals, constant hash and its name as
     * text.
     */
    public static final class Minimized extends WindowState {

        @NotNull
        public static final Minimized instance = new Minimized();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Minimized)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return -1275025113;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Minimized";
        }

    }

}
