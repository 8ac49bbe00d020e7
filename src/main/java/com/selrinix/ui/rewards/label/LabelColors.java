/*
 * Resolves the colors of a reward label from the KDS theme. Each nested singleton variant (Info,
 * Neutral, Promo, Success, Warning) answers three lookups: text color, icon color and background
 * brush. Every lookup opens a replaceable group, either with startReplaceGroup or through
 * LayoutHelpers.startGroupAndGetTextColors for text. It then reads the color scheme and closes the
 * group with endReplaceGroup before returning, so each group opened here is also closed here. The
 * variants hold no fields and any two instances of the same class compare equal.
 */
package com.selrinix.ui.rewards.label;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;

import com.raltefen.kds.KdsTheme;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import arch.compose.JavaComposeBridge;

/**
 * Color contract for a label: text and icon colors come back as long values read straight from the
 * theme, and the brush fills the label background. Each method must run during composition with
 * the active Composer, since it opens and closes a group on it.
 */
public interface LabelColors {
    long resolveTextColor(@Nullable Composer composer);

    long resolveIconColor(@Nullable Composer composer);

    @NotNull
    Brush resolveBrush(@Nullable Composer composer);

    /**
     * Info variant: strong neutral text and icon colors on the pale sky background, drawn as a
     * single solid color.
     */
    public final class LabelColorsInfo implements LabelColors {

        /**
         * Shared singleton; the class has no fields, so one instance can serve every caller.
         */
        @NotNull
        public static final LabelColors.LabelColorsInfo INSTANCE = new LabelColors.LabelColorsInfo();

        @Override
        public final long resolveTextColor(@Nullable Composer composer) {
            // The helper receives the group key and the composer and returns the text color set;
            // the group is closed on the next statement, so the helper call and endReplaceGroup
            // must stay paired.
            long textColor = LayoutHelpers.startGroupAndGetTextColors(composer, -1387788779, composer)
                    .neutral.getStrong();
            composer.endReplaceGroup();
            return textColor;
        }

        @Override
        public final long resolveIconColor(@Nullable Composer composer) {
            // Each lookup in each variant passes its own distinct key, which lets Compose tell
            // these groups apart.
            composer.startReplaceGroup(-96190525);
            long iconColor = KdsTheme.getColorScheme(composer).getIcon()
                    .getNeutral().getStrong();
            composer.endReplaceGroup();
            return iconColor;
        }

        @Override
        @NotNull
        public final Brush resolveBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(-1615717680);
            // Wraps the pale sky background in a solid-color brush so it fits the Brush return
            // type shared with the gradient used by Promo.
            SolidColor brush = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme(composer).getBackground().getSky().pale);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object o1) {
            // Any LabelColorsInfo equals any other because there is no state; with the fixed
            // hashCode below, equals and hashCode stay consistent.
            if (this == o1) return true;
            if (!(o1 instanceof LabelColors.LabelColorsInfo)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash: all instances are equal, so they must share one value.
            return 258665757;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns the bare variant name, e.g. "Info", rather than a class name.
            return "Info";
        }
    }

    /**
     * Neutral variant: the same strong neutral text and icon colors as Info, but on the default
     * subtle gray background.
     */
    public final class LabelColorsNeutral implements LabelColors {

        @NotNull
        public static final LabelColors.LabelColorsNeutral INSTANCE = new LabelColors.LabelColorsNeutral();

        @Override
        public final long resolveTextColor(@Nullable Composer composer) {
            long textColor = LayoutHelpers.startGroupAndGetTextColors(composer, -1934291890, composer)
                    .neutral.getStrong();
            composer.endReplaceGroup();
            return textColor;
        }

        @Override
        public final long resolveIconColor(@Nullable Composer composer) {
            composer.startReplaceGroup(1752255456);
            long iconColor = KdsTheme.getColorScheme(composer).getIcon()
                    .getNeutral().getStrong();
            composer.endReplaceGroup();
            return iconColor;
        }

        @Override
        @NotNull
        public final Brush resolveBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(-1820886605);
            // Goes one level deeper than the other solid variants: the subtle gray entry has its
            // own shades, and defaultColor picks the base one.
            SolidColor brush = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme(composer).getBackground().getGray().getSubtle().defaultColor);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object o1) {
            if (this == o1) return true;
            if (!(o1 instanceof LabelColors.LabelColorsNeutral)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Each variant returns its own constant, so Info and Neutral differ in hash as well as
            // in equals.
            return 639240952;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Neutral";
        }
    }

    /**
     * Promo variant: highlight text, primary accent icon, and the only brush in this interface
     * that is a gradient rather than a solid color.
     */
    public final class LabelColorsPromo implements LabelColors {

        @NotNull
        public static final LabelColors.LabelColorsPromo INSTANCE = new LabelColors.LabelColorsPromo();

        @Override
        public final long resolveTextColor(@Nullable Composer composer) {
            // Takes the highlight entry of the text color set instead of a neutral shade.
            long textColor = LayoutHelpers.startGroupAndGetTextColors(composer, 2134910870, composer)
                    .getHighlight();
            composer.endReplaceGroup();
            return textColor;
        }

        @Override
        public final long resolveIconColor(@Nullable Composer composer) {
            composer.startReplaceGroup(-775216216);
            long iconColor = KdsTheme.getColorScheme(composer).getIcon()
                    .getAccent().getPrimary();
            composer.endReplaceGroup();
            return iconColor;
        }

        @Override
        @NotNull
        public final Brush resolveBrush(@Nullable Composer composer) {
            // The array is filled start first, then end, so the gradient runs from the bold
            // primary start color to its end color along the horizontal axis.
            Color[] colors = new Color[2];
            // The group opens after the array is allocated but before any theme read, so every
            // read falls inside it.
            composer.startReplaceGroup(-635917765);
            long startColor = KdsTheme.getColorScheme(composer).getBackground()
                    .getGradient().getPrimary().getBold().start;
            colors[0] = JavaComposeBridge.color(startColor);
            long endColor = KdsTheme.getColorScheme(composer).getBackground().getGradient().getPrimary().getBold().end;
            colors[1] = JavaComposeBridge.color(endColor);

            Brush gradient = JavaComposeBridge.horizontalGradient(
                    CollectionsKt.listOf(colors),
                    Float.POSITIVE_INFINITY
            );
            composer.endReplaceGroup();
            return gradient;
        }

        @Override
        public final boolean equals(@Nullable Object o1) {
            if (this == o1) return true;
            if (!(o1 instanceof LabelColors.LabelColorsPromo)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -564703616;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Promo";
        }
    }

    /**
     * Success variant: inverse text and icon colors on the bold green background; it is the only
     * variant here that uses inverse colors.
     */
    public final class LabelColorsSuccess implements LabelColors {

        @NotNull
        public static final LabelColors.LabelColorsSuccess INSTANCE = new LabelColors.LabelColorsSuccess();

        @Override
        public final long resolveTextColor(@Nullable Composer composer) {
            long textColor = LayoutHelpers.startGroupAndGetTextColors(composer, -1096228726, composer)
                    .neutral.getInverse();
            composer.endReplaceGroup();
            return textColor;
        }

        @Override
        public final long resolveIconColor(@Nullable Composer composer) {
            composer.startReplaceGroup(-1704648676);
            long iconColor = KdsTheme.getColorScheme(composer).getIcon()
                    .getInverse().getColor();
            composer.endReplaceGroup();
            return iconColor;
        }

        @Override
        @NotNull
        public final Brush resolveBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(-982823441);
            SolidColor brush = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme(composer).getBackground().getGreen().bold);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object o1) {
            if (this == o1) return true;
            if (!(o1 instanceof LabelColors.LabelColorsSuccess)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1222716724;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Success";
        }
    }

    /**
     * Warning variant: primary text, secondary accent icon and the pale amber background.
     */
    public final class LabelColorsWarning implements LabelColors {

        @NotNull
        public static final LabelColors.LabelColorsWarning INSTANCE = new LabelColors.LabelColorsWarning();

        @Override
        public final long resolveTextColor(@Nullable Composer composer) {
            // Uses the primary entry of the text color set directly, not a nested neutral shade.
            long textColor = LayoutHelpers.startGroupAndGetTextColors(composer, 645263267, composer)
                    .getPrimary();
            composer.endReplaceGroup();
            return textColor;
        }

        @Override
        public final long resolveIconColor(@Nullable Composer composer) {
            composer.startReplaceGroup(36843317);
            long iconColor = KdsTheme.getColorScheme(composer).getIcon()
                    .getAccent().getSecondary();
            composer.endReplaceGroup();
            return iconColor;
        }

        @Override
        @NotNull
        public final Brush resolveBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(758668552);
            SolidColor brush = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme(composer).getBackground().getAmber().pale);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object o1) {
            if (this == o1) return true;
            if (!(o1 instanceof LabelColors.LabelColorsWarning)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -80634675;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Warning";
        }
    }
}
