/*
 * SDK config keys as five singleton classes: two yield String, two yield Boolean and one yields
 * Integer. For each key, equals checks only the class, hashCode returns a fixed constant and
 * toString returns a fixed name, so each class acts as one typed lookup token.
 */
package com.selrinix.contracts.configuration.configs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkConfigKey<T> extends ConfigKey<T> {
    final class AppIdKey implements SdkConfigKey<String> {
        @NotNull
        public static final AppIdKey INSTANCE = new AppIdKey();

        /**
         * The same-object check is a shortcut; the instanceof test then also rejects null, so
         * equals(null) returns false.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppIdKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1685457882;
        }

        @Override
        @NotNull
        public final String toString() {
            return "AppId";
        }
    }

    /**
     * String-typed like AppIdKey but a separate class, so the two never compare equal.
     */
    final class CdnLocationKey implements SdkConfigKey<String> {
        @NotNull
        public static final CdnLocationKey INSTANCE = new CdnLocationKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CdnLocationKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 356781196;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CdnLocation";
        }
    }

    /**
     * Boolean-typed key that prints HasOTConfiguration; its hash constant, 17287277, differs from
     * that of every other key shown.
     */
    final class HasOTConfigurationKey implements SdkConfigKey<Boolean> {
        @NotNull
        public static final HasOTConfigurationKey INSTANCE = new HasOTConfigurationKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HasOTConfigurationKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 17287277;
        }

        @Override
        @NotNull
        public final String toString() {
            return "HasOTConfiguration";
        }
    }

    final class SdkEnabledKey implements SdkConfigKey<Boolean> {
        @NotNull
        public static final SdkEnabledKey INSTANCE = new SdkEnabledKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SdkEnabledKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1439281857;
        }

        @Override
        @NotNull
        public final String toString() {
            // IsEnabled is also what OnboardingIsEnabledKey prints; because equality goes by
            // class, the two keys stay distinct even though their names match.
            return "IsEnabled";
        }
    }

    /**
     * The only Integer-typed key shown, so getConfig with TenantKey.INSTANCE returns a boxed
     * Integer rather than a primitive int.
     */
    final class TenantKey implements SdkConfigKey<Integer> {
        @NotNull
        public static final TenantKey INSTANCE = new TenantKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TenantKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent with class-only equality, since every TenantKey equals
            // every other TenantKey.
            return -175827744;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Tenant";
        }
    }
}
