/*
 * Closed set of two progress display styles, Bar and Timer, each a stateless singleton reached
 * through INSTANCE. Equality is by type alone, so any separately constructed instance still equals
 * its singleton, and toString returns the bare style name.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProgressStyle {

    public static final class Bar implements ProgressStyle {

        @NotNull
        public static final Bar INSTANCE = new Bar();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Bar)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Returns a fixed constant so every Bar hashes alike, matching equals, which accepts
            // any Bar.
            return 1305144101;
        }

        @Override
        @NotNull
        public String toString() {
            return "Bar";
        }
    }

    public static final class Timer implements ProgressStyle {

        @NotNull
        public static final Timer INSTANCE = new Timer();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Timer)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Timer follows the same pattern as Bar, with its own constant hash and its own name.
            return 129890775;
        }

        @Override
        @NotNull
        public String toString() {
            return "Timer";
        }
    }
}
