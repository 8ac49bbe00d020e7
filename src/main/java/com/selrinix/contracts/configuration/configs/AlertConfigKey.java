/*
 * Alert config keys: a single singleton key, typed so that lookups with it return a
 * GameLaunchAlertConfig.
 */
package com.selrinix.contracts.configuration.configs;

import com.selrinix.contracts.configuration.model.casino.GameLaunchAlertConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AlertConfigKey<T> extends ConfigKey<T> {
    final class GameLaunchAlertKey implements AlertConfigKey<GameLaunchAlertConfig> {
        @NotNull
        public static final GameLaunchAlertKey INSTANCE = new GameLaunchAlertKey();

        /**
         * Equality goes by class alone, so any GameLaunchAlertKey matches, not just INSTANCE, and
         * null returns false; the fixed hash below keeps equal keys hashing alike.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GameLaunchAlertKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -419531606;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GameLaunchAlert";
        }
    }
}
