/*
 * Wraps an optional TerritoryManager and defines two polling states: a singleton Disabled and an
 * Enabled carrying a long interval. Both states implement value equality. Disabled objects all
 * compare equal and share one fixed hash, while Enabled compares its interval through a
 * kotlin.time helper and hashes the raw long.
 */
package common.services.responsible_gaming.limits.model;

import BranoLio.ui.models.MiscHelpers2;

import common.helpers.TerritoryManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LimitsPollingConfig {
    @Nullable
    public final TerritoryManager limits;

    public LimitsPollingConfig(@Nullable TerritoryManager territoryManager) {
        this.limits = territoryManager;
    }

    public static abstract class PollingState {

        public static final class Disabled extends PollingState {

            @NotNull
            public static final Disabled INSTANCE = new Disabled();

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Disabled)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A constant hash is consistent with equals, which makes all Disabled objects
                // equal.
                return 1383886831;
            }

            @Override
            @NotNull
            public final String toString() {
                return "Disabled";
            }
        }

        public static final class Enabled extends PollingState {

            /**
             * Raw long value, printed and compared through kotlin.time helpers but hashed
             * directly.
             */
            public final long pollingInterval;

            public Enabled(long j) {
                this.pollingInterval = j;
            }

            @Override
            public final int hashCode() {
                kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
                // Two Enabled states holding the same long produce the same hash, keeping hashing
                // consistent for equal intervals.
                return Long.hashCode(this.pollingInterval);
            }

            @Override
            @NotNull
            public final String toString() {
                // Produces "Enabled(pollingInterval=" followed by the helper's rendering of the
                // interval and a closing parenthesis.
                return MiscHelpers2.concat("Enabled(pollingInterval=", kotlin.time.a_2.n(this.pollingInterval), ")");
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                // Any other type, Disabled included, is unequal to an Enabled.
                if (!(other instanceof Enabled)) {
                    return false;
                }
                return kotlin.time.a_2.d(this.pollingInterval, ((Enabled) other).pollingInterval);
            }
        }
    }
}
