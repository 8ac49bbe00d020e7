/*
 * League config keys as two singleton classes, one yielding SportsConfig and one yielding Boolean;
 * each equals any instance of its own class, hashes to a fixed constant and prints a fixed name.
 */
package com.selrinix.contracts.configuration.configs;

import com.selrinix.contracts.configuration.model.SportsConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeagueConfigKey<T> extends ConfigKey<T> {
    final class ELeaguesConfigKey implements LeagueConfigKey<SportsConfig> {
        @NotNull
        public static final ELeaguesConfigKey INSTANCE = new ELeaguesConfigKey();

        /**
         * Matches only ELeaguesConfigKey instances, so comparing with
         * LeagueBadgeOnboardingKey.INSTANCE or with null gives false.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ELeaguesConfigKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 180403012;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ELeaguesConfig";
        }
    }

    /**
     * Typed to Boolean, so getConfig with this key returns a Boolean.
     */
    final class LeagueBadgeOnboardingKey implements LeagueConfigKey<Boolean> {
        @NotNull
        public static final LeagueBadgeOnboardingKey INSTANCE = new LeagueBadgeOnboardingKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LeagueBadgeOnboardingKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -266866294;
        }

        @Override
        @NotNull
        public final String toString() {
            // The printed name, IsELeagueBadgeOnboardingEnabled, differs from the class name, so
            // anything that matches keys by text needs this exact string.
            return "IsELeagueBadgeOnboardingEnabled";
        }
    }
}
