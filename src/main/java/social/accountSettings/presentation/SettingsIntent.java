/*
 * Closed set of user actions for the account settings screen, each a nested subclass of
 * SettingsIntent. Actions without data (close, terms, privacy, dialog dismiss and dialog accept)
 * are shared INSTANCE objects whose equals checks only the type and whose hashCode is a fixed
 * constant. Actions with data carry booleans and compare, hash and print by those fields, so two
 * actions built from the same flags are equal.
 */
package social.accountSettings.presentation;

import BranoLio.ui.models.MiscHelpers;
import BranoLio.ui.models.ModelUtils;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SettingsIntent implements MviState {

    /**
     * Close action. INSTANCE is the shared value, but the constructor is not private, so equals
     * accepts any OnCloseClick by type alone rather than by identity.
     */
    public static final class OnCloseClick extends SettingsIntent {
        @NotNull
        public static final SettingsIntent.OnCloseClick INSTANCE = new SettingsIntent.OnCloseClick();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsIntent.OnCloseClick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash is enough because all OnCloseClick instances are equal; it must stay
            // constant for equals and hashCode to agree.
            return 1625683716;
        }

        @Override
        @NotNull
        public final String toString() {
            // Fixed name with no fields, since the object holds no data.
            return "OnCloseClick";
        }
    }

    /**
     * Toggle of the public switch, carrying the checked state.
     */
    public static final class OnSwitchPublicClicked extends SettingsIntent {
        public final boolean isChecked;

        public OnSwitchPublicClicked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        @Override
        @NotNull
        public final String toString() {
            return MiscHelpers.formatBoolean("OnSwitchPublicClicked(isChecked=", ")", isChecked);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsIntent.OnSwitchPublicClicked)) {
                return false;
            }
            SettingsIntent.OnSwitchPublicClicked intent = (SettingsIntent.OnSwitchPublicClicked) other;
            // Equal exactly when both carry the same isChecked: OnSwitchPublicClicked(true) equals
            // another OnSwitchPublicClicked(true) but not OnSwitchPublicClicked(false).
            return isChecked == intent.isChecked;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, matching the single field
            // that equals compares.
            return Boolean.hashCode(isChecked);
        }
    }

    /**
     * Terms action, a type-only singleton like OnCloseClick.
     */
    public static final class OnTermsClicked extends SettingsIntent {
        @NotNull
        public static final SettingsIntent.OnTermsClicked INSTANCE = new SettingsIntent.OnTermsClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsIntent.OnTermsClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1096914996;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnTermsClicked";
        }
    }

    /**
     * Privacy action, compared by type like OnCloseClick; its constant hash differs from those of
     * the other singletons.
     */
    public static final class OnPrivacyClicked extends SettingsIntent {
        @NotNull
        public static final SettingsIntent.OnPrivacyClicked INSTANCE = new SettingsIntent.OnPrivacyClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsIntent.OnPrivacyClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -767748589;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnPrivacyClicked";
        }
    }
    /**
     * Dialog dismissal, compared by type alone.
     */
    public static final class OnDialogDismissed extends SettingsIntent {
        @NotNull
        public static final SettingsIntent.OnDialogDismissed INSTANCE = new SettingsIntent.OnDialogDismissed();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsIntent.OnDialogDismissed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1247244243;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnDialogDismissed";
        }
    }

    /**
     * Dialog acceptance, compared by type alone. It stays distinct from OnDialogDismissed because
     * each instanceof check names its own class.
     */
    public static final class OnDialogAcceptClicked extends SettingsIntent {
        @NotNull
        public static final SettingsIntent.OnDialogAcceptClicked INSTANCE = new SettingsIntent.OnDialogAcceptClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsIntent.OnDialogAcceptClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1041048451;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnDialogAcceptClicked";
        }
    }
    /**
     * Carries two flags for the activity section: whether the section is on and whether actual
     * amounts are on.
     */
    public static final class ActivityVisibilityChecked extends SettingsIntent {
        public final boolean isActivitySectionOn;
        public final boolean isActualAmountsOn;

        public ActivityVisibilityChecked(boolean isActivitySectionOn, boolean isActualAmountsOn) {
            this.isActivitySectionOn = isActivitySectionOn;
            this.isActualAmountsOn = isActualAmountsOn;
        }

        @Override
        @NotNull
        public final String toString() {
            // Text is built by ModelUtils.joinWithFlags from the class prefix, the separator, the
            // closing parenthesis and the two flags in field order.
            return ModelUtils.joinWithFlags("ActivityVisibilityChecked(isActivitySectionOn=", ", isActualAmountsOn=", ")", isActivitySectionOn, isActualAmountsOn);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsIntent.ActivityVisibilityChecked)) {
                return false;
            }
            SettingsIntent.ActivityVisibilityChecked intent = (SettingsIntent.ActivityVisibilityChecked) other;
            // Compares the section flag first, then the amounts flag; both must match.
            if (isActivitySectionOn != intent.isActivitySectionOn) {
                return false;
            }
            return isActualAmountsOn == intent.isActualAmountsOn;
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the first flag's hash plus the second's. For (true, false) that
            // is 1231 * 31 + 1237 = 38161 + 1237 = 39398.
            int result = Boolean.hashCode(isActivitySectionOn) * 31;
            return Boolean.hashCode(isActualAmountsOn) + result;
        }
    }
    /**
     * Same shape as ActivityVisibilityChecked, for the highlights section and its yield flag. It
     * is a different class, so the two never compare equal even with identical flags.
     */
    public static final class HighlightsVisibilityChecked extends SettingsIntent {
        public final boolean isHighlightsSectionOn;
        public final boolean isYieldOn;

        public HighlightsVisibilityChecked(boolean isHighlightsSectionOn, boolean isYieldOn) {
            this.isHighlightsSectionOn = isHighlightsSectionOn;
            this.isYieldOn = isYieldOn;
        }

        @Override
        @NotNull
        public final String toString() {
            return ModelUtils.joinWithFlags("HighlightsVisibilityChecked(isHighlightsSectionOn=", ", isYieldOn=", ")", isHighlightsSectionOn, isYieldOn);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsIntent.HighlightsVisibilityChecked)) {
                return false;
            }
            SettingsIntent.HighlightsVisibilityChecked intent = (SettingsIntent.HighlightsVisibilityChecked) other;
            if (isHighlightsSectionOn != intent.isHighlightsSectionOn) {
                return false;
            }
            return isYieldOn == intent.isYieldOn;
        }

        @Override
        public final int hashCode() {
            // Same 31-multiplier formula: (false, true) gives 1237 * 31 + 1231 = 38347 + 1231 =
            // 39578.
            int result = Boolean.hashCode(isHighlightsSectionOn) * 31;
            return Boolean.hashCode(isYieldOn) + result;
        }
    }

}
