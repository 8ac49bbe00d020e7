/*
 * General setting keys as ten singleton classes: two yield String, seven yield Boolean and one
 * yields LocalizedDateFormats. Every class follows one pattern: equals returns true for the same
 * object or any instance of that class and false otherwise, null included; hashCode returns a
 * fixed constant; toString returns a fixed name. Because each class fixes its type parameter,
 * getConfig with a key returns that key's value type without a cast.
 */
package com.selrinix.contracts.configuration.configs;

import com.selrinix.contracts.configuration.model.LocalizedDateFormats;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingKey<T> extends ConfigKey<T> {
    /**
     * String-typed; a second instance built with new CasinoUrlKey() equals INSTANCE even though ==
     * on the two is false, so keys must be compared with equals.
     */
    final class CasinoUrlKey implements SettingKey<String> {
        @NotNull
        public static final CasinoUrlKey INSTANCE = new CasinoUrlKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CasinoUrlKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1543441966;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CasinoUrl";
        }
    }

    /**
     * The only key here that is typed to neither String nor Boolean: getConfig with it returns
     * LocalizedDateFormats.
     */
    final class DateTimeFormatKey implements SettingKey<LocalizedDateFormats> {
        @NotNull
        public static final DateTimeFormatKey INSTANCE = new DateTimeFormatKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DateTimeFormatKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1575444006;
        }

        @Override
        @NotNull
        public final String toString() {
            return "DateTimeFormat";
        }
    }

    /**
     * Boolean-typed; comparing with IsBetBuilderBoosterEnabledKey.INSTANCE, another Boolean key,
     * still returns false because the instanceof test fails for any other class.
     */
    final class IsAccaBonusEnabledKey implements SettingKey<Boolean> {
        @NotNull
        public static final IsAccaBonusEnabledKey INSTANCE = new IsAccaBonusEnabledKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsAccaBonusEnabledKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is enough because equals ignores state: two separate
            // IsAccaBonusEnabledKey objects are equal, and both hash to -902720012.
            return -902720012;
        }

        @Override
        @NotNull
        public final String toString() {
            return "IsAccaBonusEnabled";
        }
    }

    final class IsBetBuilderBoosterEnabledKey implements SettingKey<Boolean> {
        @NotNull
        public static final IsBetBuilderBoosterEnabledKey INSTANCE = new IsBetBuilderBoosterEnabledKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsBetBuilderBoosterEnabledKey)) {
                return false;
            }
            return true;
        }

        /**
         * Every instance of this class hashes alike, which matches equals treating all instances
         * as one key.
         */
        @Override
        public final int hashCode() {
            return -442209363;
        }

        @Override
        @NotNull
        public final String toString() {
            return "IsBetBuilderBoosterEnabled";
        }
    }

    /**
     * Boolean-typed key whose toString gives IsComposeHomeEnabled, the class name without the Key
     * suffix.
     */
    final class IsComposeHomeEnabledKey implements SettingKey<Boolean> {
        @NotNull
        public static final IsComposeHomeEnabledKey INSTANCE = new IsComposeHomeEnabledKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsComposeHomeEnabledKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1655881634;
        }

        @Override
        @NotNull
        public final String toString() {
            return "IsComposeHomeEnabled";
        }
    }

    /**
     * Boolean-typed; equals(null) returns false because instanceof is false for null.
     */
    final class IsGdprCountryKey implements SettingKey<Boolean> {
        @NotNull
        public static final IsGdprCountryKey INSTANCE = new IsGdprCountryKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsGdprCountryKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1544673285;
        }

        @Override
        @NotNull
        public final String toString() {
            return "IsGdprCountry";
        }
    }

    /**
     * Boolean key beside IsGdprCountryKey; both names start with Is, but class-only equality keeps
     * the two distinct.
     */
    final class IsPortugalKey implements SettingKey<Boolean> {
        @NotNull
        public static final IsPortugalKey INSTANCE = new IsPortugalKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsPortugalKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The same constant for every instance, as equals requires; it differs from the
            // 1544673285 of IsGdprCountryKey, though equality alone already keeps the two apart.
            return 325728240;
        }

        @Override
        @NotNull
        public final String toString() {
            return "IsPortugal";
        }
    }

    /**
     * Boolean-typed; INSTANCE is created once, when this class is initialized, and shared by every
     * user of the static field.
     */
    final class IsRememberMeEnabledKey implements SettingKey<Boolean> {
        @NotNull
        public static final IsRememberMeEnabledKey INSTANCE = new IsRememberMeEnabledKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsRememberMeEnabledKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -825876214;
        }

        @Override
        @NotNull
        public final String toString() {
            return "IsRememberMeEnabled";
        }
    }

    final class IsZeroRakeExclusiveEnabledKey implements SettingKey<Boolean> {
        @NotNull
        public static final IsZeroRakeExclusiveEnabledKey INSTANCE = new IsZeroRakeExclusiveEnabledKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsZeroRakeExclusiveEnabledKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1621432026;
        }

        @Override
        @NotNull
        public final String toString() {
            // This name, IsZeroRakeExclusiveEnabled, is what string concatenation of the key
            // produces.
            return "IsZeroRakeExclusiveEnabled";
        }
    }

    /**
     * A second String-typed key beside CasinoUrlKey; the two print different names and, being
     * different classes, never compare equal.
     */
    final class PythiaUrlKey implements SettingKey<String> {
        @NotNull
        public static final PythiaUrlKey INSTANCE = new PythiaUrlKey();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PythiaUrlKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 461068722;
        }

        @Override
        @NotNull
        public final String toString() {
            // The printed name matches the class name without the Key suffix.
            return "PythiaUrl";
        }
    }
}
