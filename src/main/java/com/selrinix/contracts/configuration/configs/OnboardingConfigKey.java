/*
 * Onboarding config keys as four singleton classes: two yield String and two yield Boolean. Each
 * key equals only instances of its own class, hashes to its own fixed constant and prints a fixed
 * name, so two keys with the same value type stay distinct as map keys.
 */
package com.selrinix.contracts.configuration.configs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnboardingConfigKey<T> extends ConfigKey<T> {
    final class EndpointKey implements OnboardingConfigKey<String> {
        @NotNull
        public static final EndpointKey INSTANCE = new EndpointKey();

        /**
         * Null or any other key class returns false, while a fresh new EndpointKey() still equals
         * INSTANCE because only the class is checked.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EndpointKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1165362775;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Endpoint";
        }
    }

    /**
     * Prints IsEnabled, the same text as SdkEnabledKey, yet the two never compare equal because
     * equality goes by class; text alone cannot tell them apart.
     */
    final class OnboardingIsEnabledKey implements OnboardingConfigKey<Boolean> {
        @NotNull
        public static final OnboardingIsEnabledKey INSTANCE = new OnboardingIsEnabledKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnboardingIsEnabledKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1437532725;
        }

        @Override
        @NotNull
        public final String toString() {
            return "IsEnabled";
        }
    }

    /**
     * A second String key beside EndpointKey; their different classes and different hash constants
     * keep the two separate as map keys.
     */
    final class OnboardingAssetUrlKey implements OnboardingConfigKey<String> {
        @NotNull
        public static final OnboardingAssetUrlKey INSTANCE = new OnboardingAssetUrlKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnboardingAssetUrlKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -755242532;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnboardingAssetUrl";
        }
    }

    /**
     * A second Boolean key next to OnboardingIsEnabledKey; the names are alike but the classes
     * differ, so the two never compare equal.
     */
    final class OnboardingEnabledKey implements OnboardingConfigKey<Boolean> {
        @NotNull
        public static final OnboardingEnabledKey INSTANCE = new OnboardingEnabledKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnboardingEnabledKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1010481700;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnboardingEnabled";
        }
    }
}
