/*
 * Groups three errors, banned, exclusion and KYC, under one abstract icon error type; each is a
 * nested final class with one shared static instance. All three use the same triangle_exclamation
 * drawable and pass null for both the button text and the button icon, so they carry no button
 * data. Each nested class compares equal to any instance of itself, returns a constant hashCode
 * and has a fixed toString name.
 */
package trivia.presentation.components.errors;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds no state or behaviour of its own; the constructor forwards all five arguments to
 * IconErrorType unchanged.
 */
public abstract class TriviaErrorSealed extends ErrorType2.IconErrorType {

    public TriviaErrorSealed(int iconRes, UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText, Integer buttonIcon) {
        super(iconRes, title, description, buttonText, buttonIcon);
    }

    public static final class BannedError extends TriviaErrorSealed {

        /**
         * Built with a null button text and a null button icon, unlike the other icon errors here,
         * which supply a go-to-homepage button text and an arrow icon.
         */
        @NotNull
        public static final BannedError banned = new BannedError(
                R.drawable.triangle_exclamation,
                new UiText.ResourceText(R.string.trivia___error_banned_title),
                new UiText.ResourceText(R.string.trivia___error_banned_desc),
                null,
                null);

        /**
         * Type-only equality: a BannedError never equals an ExclusionError or a KycError, even
         * though they share a parent and may hold the same icon.
         */
        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BannedError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constant hash keeps hashCode consistent with equals, since all BannedError
            // objects are equal.
            return 2076993378;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Banned";
        }

        public BannedError(int iconRes, UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText, Integer buttonIcon) {
            super(iconRes, title, description, buttonText, buttonIcon);
        }
    }

    public static final class ExclusionError extends TriviaErrorSealed {

        /**
         * Same shape as the banned instance: the same icon, its own title and description, and no
         * button text or button icon.
         */
        @NotNull
        public static final ExclusionError exclusion = new ExclusionError(
                R.drawable.triangle_exclamation,
                new UiText.ResourceText(R.string.trivia___error_exclusion_title),
                new UiText.ResourceText(R.string.trivia___error_exclusion_desc),
                null,
                null);

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExclusionError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1498857226;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Exclusion";
        }

        public ExclusionError(int iconRes, UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText, Integer buttonIcon) {
            super(iconRes, title, description, buttonText, buttonIcon);
        }
    }

    public static final class KycError extends TriviaErrorSealed {

        @NotNull
        public static final KycError kyc = new KycError(
                R.drawable.triangle_exclamation,
                new UiText.ResourceText(R.string.trivia___error_kyc_title),
                new UiText.ResourceText(R.string.trivia___error_kyc_desc),
                null,
                null);

        /**
         * Only instanceof KycError is checked, so equality holds across instances built with
         * different resources.
         */
        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KycError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2005482225;
        }

        @Override
        @NotNull
        public final String toString() {
            return "KYC";
        }

        public KycError(int iconRes, UiText.ResourceText title, UiText.ResourceText description, UiText.ResourceText buttonText, Integer buttonIcon) {
            super(iconRes, title, description, buttonText, buttonIcon);
        }
    }
}
