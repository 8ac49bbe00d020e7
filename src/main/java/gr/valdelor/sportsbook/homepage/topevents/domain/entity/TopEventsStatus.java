/*
 * Two-valued status for top events. Each value is a singleton class whose equals, hashCode and
 * toString behave like a value type, so callers can compare by equality or by type check.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TopEventsStatus {
    final class Live implements TopEventsStatus {
        @NotNull
        public static final TopEventsStatus.Live INSTANCE = new TopEventsStatus.Live();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality holds for any Live instance, not only INSTANCE, so an extra instance still
            // compares equal.
            if (!(other instanceof TopEventsStatus.Live)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent with equals, because all Live instances are equal.
            return -88469230;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Live";
        }
    }

    final class Upcoming implements TopEventsStatus {
        @NotNull
        public static final TopEventsStatus.Upcoming INSTANCE = new TopEventsStatus.Upcoming();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality holds for any Upcoming instance, not only INSTANCE.
            if (!(other instanceof TopEventsStatus.Upcoming)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -137271742;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Upcoming";
        }
    }
}
