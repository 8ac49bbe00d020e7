/*
 * Defines the user intents of the profile settings screen as five stateless action types, each
 * exposed as a shared INSTANCE singleton. Their names cover closing the screen and navigating to
 * nickname editing, avatar editing, account settings or profile deactivation. Every subtype
 * compares equal to any instance of its own class, returns a fixed hash and prints its simple
 * name. Actions can therefore be matched by value or by type.
 */
package social.profileSettings.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.selrinix.mvi.MviIntent;

public abstract class ProfileSettingsAction implements MviIntent {

    /**
     * INSTANCE is the value meant for dispatch, though separately constructed objects of this
     * class behave identically.
     */
    public static final class CloseProfileSettings extends ProfileSettingsAction {
        @NotNull
        public static final CloseProfileSettings INSTANCE = new CloseProfileSettings();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Any object of this class counts as equal, since the type carries no data; equality
            // holds even for a second instance made through the implicit public constructor.
            if (!(o instanceof CloseProfileSettings)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant suffices because all instances are equal; it must stay the same for
            // every instance to keep the equals and hashCode contract.
            return 780720240;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CloseProfileSettings";
        }
    }

    /**
     * Same pattern as CloseProfileSettings: equality by type only, a constant hash, and the class
     * name as text.
     */
    public static final class NavigateToEditNickname extends ProfileSettingsAction {
        @NotNull
        public static final NavigateToEditNickname INSTANCE = new NavigateToEditNickname();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToEditNickname)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1170526240;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NavigateToEditNickname";
        }
    }

    /**
     * Equality depends only on the class, so any two NavigateToEditAvatar objects are
     * interchangeable in collections or comparisons.
     */
    public static final class NavigateToEditAvatar extends ProfileSettingsAction {
        @NotNull
        public static final NavigateToEditAvatar INSTANCE = new NavigateToEditAvatar();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToEditAvatar)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1976881781;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NavigateToEditAvatar";
        }
    }

    /**
     * Like its siblings, its toString gives the bare class name with no enclosing type prefix.
     */
    public static final class NavigateToAccountSettings extends ProfileSettingsAction {
        @NotNull
        public static final NavigateToAccountSettings INSTANCE = new NavigateToAccountSettings();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToAccountSettings)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -537812760;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NavigateToAccountSettings";
        }
    }

    /**
     * Carries no data, so any payload added later would need new fields plus matching changes to
     * equals and hashCode.
     */
    public static final class NavigateToDeactivateProfile extends ProfileSettingsAction {
        @NotNull
        public static final NavigateToDeactivateProfile INSTANCE = new NavigateToDeactivateProfile();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToDeactivateProfile)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1094837235;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NavigateToDeactivateProfile";
        }
    }
}
