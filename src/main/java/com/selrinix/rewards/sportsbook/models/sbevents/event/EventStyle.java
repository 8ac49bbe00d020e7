/*
 * Describes how an event avatar is presented: an enabled flag, a scale factor, and a background
 * and content colour read from the theme through a Composer. Default and Disabled are stateless
 * singletons: Default reports enabled at scale 1.0, and Disabled reports false at scale 0.48. Both
 * take the background from avatar.background.primary, so they differ in colour only through the
 * content palette. Each colour getter calls endReplaceGroup on the Composer it is given, so it
 * needs a live Composer inside composition.
 */
package com.selrinix.rewards.sportsbook.models.sbevents.event;

import BranoLio.ui.models.CardSurfaceHandler;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Variants for event card/avatar presentation.
 */
public interface EventStyle {
    /**
     * Default returns true and Disabled returns false; neither depends on the theme or on
     * composition.
     */
    public abstract boolean isEnabled();

    /**
     * A plain float, 1.0 for Default and 0.48 for Disabled, read without a Composer.
     */
    public abstract float getScale();

    /**
     * Background color for the avatar/content.
     *
     * @param composer Composer for theme resolution.
     * @return Background color.
     */
    public abstract long getBackgroundColor(@Nullable Composer composer);

    /**
     * Content color (icon/monogram).
     *
     * @param composer Composer for theme resolution.
     * @return Content color.
     */
    public abstract long getContentColor(@Nullable Composer composer);

    /**
     * Default enabled presentation style.
     */
    public final class Default implements EventStyle {

        /**
         * Default enabled instance.
         */
        @NotNull
        public static final Default instance = new Default();
        /**
         * Constant behind isEnabled; Disabled has no such field and returns false directly.
         */
        public static final boolean enabled = true;
        public static final float scale = 1.0f;

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final float getScale() {
            return scale;
        }

        @Override
        public final long getBackgroundColor(@Nullable Composer composer) {

            // Each colour read opens a group with its own key and closes it with composer.endReplaceGroup()
            // before returning, so calls stay balanced.
            long color = CardSurfaceHandler.currentKdsColors(composer, -2043455097, composer).avatar.background.primary;

            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long getContentColor(@Nullable Composer composer) {

            // Unlike the background, the content colour comes from the theme's enabled palette,
            // secondary tone.
            long color = CardSurfaceHandler.currentKdsTheme(composer, 2024655987, composer).enabledContentPalette.secondary;

            // Ends the group before returning; the colour is already held in a local, so it
            // survives the call.
            composer.endReplaceGroup();
            return color;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Default";
        }

        @Override
        public final int hashCode() {
            // Fixed hash paired with type-only equality, so every Default compares and hashes
            // alike.
            return 840475655;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Default)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Disabled presentation style.
     */
    public final class Disabled implements EventStyle {

        /**
         * Disabled instance.
         */
        @NotNull
        public static final Disabled instance = new Disabled();
        public static final float scale = 0.48f;

        @Override
        public final boolean isEnabled() {
            return false;
        }

        @Override
        public final float getScale() {
            return scale;
        }

        @Override
        public final long getBackgroundColor(@Nullable Composer composer) {

            // Uses the same avatar.background.primary token as Default; only the group key
            // differs, so the background colour matches.
            long color = CardSurfaceHandler.currentKdsColors(composer, 1360989788, composer).avatar.background.primary;

            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long getContentColor(@Nullable Composer composer) {

            // The disabled palette's primary tone here is the only colour that differs from
            // Default.
            long color = CardSurfaceHandler.currentKdsTheme(composer, -1376585488, composer).disabledContentPalette.primary;

            composer.endReplaceGroup();
            return color;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Disabled";
        }

        @Override
        public final int hashCode() {
            return -88398474;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Any Disabled is equal to any other Disabled; null and other styles are not.
            if (!(other instanceof Disabled)) {
                return false;
            }

            return true;
        }
    }
}
