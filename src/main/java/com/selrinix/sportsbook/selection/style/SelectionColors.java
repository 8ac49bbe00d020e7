/*
 * Declares a fill, label and stroke colour triple for a selection, plus two singleton palettes,
 * Default and Lineups. Each getter runs during composition with the current Composer and reads one
 * theme token. Most go through a colour helper that receives a group key and are followed by a
 * lone endReplaceGroup. Lineups' fill instead opens and closes its own group around a KdsTheme
 * palette read.
 */
package com.selrinix.sportsbook.selection.style;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.ModelUtils2;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectionColors {

    long getFillColor(@Nullable Composer composer);

    long getLabelColor(@Nullable Composer composer);

    long getStrokeColor(@Nullable Composer composer);

    final class Default implements SelectionColors {
        @NotNull
        public static final Default INSTANCE = new Default();

        @Override
        public final long getFillColor(@Nullable Composer composer) {
            // Fill is the chip primary surface; the following end closes the group tied to the key
            // handed to the helper.
            long color = CardSurfaceHandler.getSurfaceColors(composer, 954281844, composer).chip.primary.base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long getLabelColor(@Nullable Composer composer) {
            // Label colour is the icParent icon design token, not a text colour.
            long icParent = ModelUtils2.getDesignTokens(composer, 1294420479, composer).icon.icParent;
            composer.endReplaceGroup();
            return icParent;
        }

        @Override
        public final long getStrokeColor(@Nullable Composer composer) {
            long color = CardSurfaceHandler.getForegroundColors(composer, 1595837950, composer).divider.strong;
            composer.endReplaceGroup();
            return color;
        }

        /**
         * Equal to any Default, since the class has no fields; the constant hashCode keeps that
         * consistent.
         */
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

        @Override
        public final int hashCode() {
            return 1551418675;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }
    }

    final class Lineups implements SelectionColors {
        @NotNull
        public static final Lineups INSTANCE = new Lineups();

        @Override
        public final long getFillColor(@Nullable Composer composer) {
            composer.startReplaceGroup(-608749961);
            // This is the only getter here that opens its own group, since it reads the brand
            // palette straight from KdsTheme instead of through a keyed helper.
            long color = KdsTheme.getColorScheme(composer).getPalette().brand.secondary.strong;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long getLabelColor(@Nullable Composer composer) {
            // Lineups labels use the icHigh icon token, where Default uses icParent.
            long icHigh = ModelUtils2.getDesignTokens(composer, -268611326, composer).icon.icHigh;
            composer.endReplaceGroup();
            return icHigh;
        }

        @Override
        public final long getStrokeColor(@Nullable Composer composer) {
            // Stroke drops from divider.strong in Default to divider.base here.
            long color = CardSurfaceHandler.getForegroundColors(composer, 32806145, composer).divider.base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Lineups)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 183537590;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Lineups";
        }
    }
}
