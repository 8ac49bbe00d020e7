/*
 * Resolves the theme's overlay colors for a button's overlay intensity, and holds ordinal lookup
 * tables for the button variant, tone and overlay intensity enums. overlayColors reads the current
 * color scheme from KdsTheme through the composer, so it has to run inside composition. It returns
 * one ButtonStateColors built from the default, hovered and active colors of the chosen intensity
 * group. The tables are filled once, when WhenMappings is first loaded.
 */
package com.raltefen.kds.components.buttonComponent;

import BranoLio.ui.models.ModelUtils2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.ui.models.KdsButtonOverlayIntensity;
import com.raltefen.kds.ui.models.KdsButtonTone;
import com.raltefen.kds.ui.models.KdsButtonVariant;

public final class ButtonOverlayKt {

    // Picks the theme's overlay state colors for the given intensity.
    public static final ButtonStateColors overlayColors(KdsButtonOverlayIntensity overlayIntensity, Composer composer) {
        ButtonStateColors buttonStateColors;
        // Opens a source-information marker, and each of the four normal branches reaches the
        // matching end call before returning.
        ComposerKt.sourceInformationMarkerStart(composer, -1249516474, "");
        switch (overlayIntensity) {
            case None:
                // Each branch runs in its own replace group with a distinct key, so Compose treats
                // a change to another intensity as different content instead of reusing the
                // previous branch's slots.
                composer.startReplaceGroup(1805515844);
                // For example, None yields overlay.none's default, hovered and active colors,
                // passed in that order as the three constructor arguments.
                buttonStateColors = new ButtonStateColors(KdsTheme.getColorScheme(composer).buttonColors().overlay.none.defaultColor, KdsTheme.getColorScheme(composer).buttonColors().overlay.none.hoveredColor, KdsTheme.getColorScheme(composer).buttonColors().overlay.none.activeColor);
                composer.endReplaceGroup();
                break;
            case Low:
                composer.startReplaceGroup(1805522113);
                buttonStateColors = new ButtonStateColors(KdsTheme.getColorScheme(composer).buttonColors().overlay.low.defaultColor, KdsTheme.getColorScheme(composer).buttonColors().overlay.low.hoveredColor, KdsTheme.getColorScheme(composer).buttonColors().overlay.low.activeColor);
                composer.endReplaceGroup();
                break;
            case Medium:
                composer.startReplaceGroup(1805528394);
                buttonStateColors = new ButtonStateColors(KdsTheme.getColorScheme(composer).buttonColors().overlay.medium.defaultColor, KdsTheme.getColorScheme(composer).buttonColors().overlay.medium.hoveredColor, KdsTheme.getColorScheme(composer).buttonColors().overlay.medium.activeColor);
                composer.endReplaceGroup();
                break;
            case High:
                composer.startReplaceGroup(1805534884);
                buttonStateColors = new ButtonStateColors(KdsTheme.getColorScheme(composer).buttonColors().overlay.high.defaultColor, KdsTheme.getColorScheme(composer).buttonColors().overlay.high.hoveredColor, KdsTheme.getColorScheme(composer).buttonColors().overlay.high.activeColor);
                composer.endReplaceGroup();
                break;
            default:
                // This is reached only for an intensity constant not named in the four cases, and
                // it throws, so no colors are returned.
                throw ModelUtils2.whenBranchError(composer, 1805514736);
        }
        ComposerKt.sourceInformationMarkerEnd(composer);
        return buttonStateColors;
    }

    // Ordinal lookup tables for the button enums.
    public static final class WhenMappings {
        /**
         * Each array is indexed by a constant's ordinal and holds that constant's 1-based case
         * number, and slots for constants not listed stay 0.
         */
        public static final int[] $SwitchMap$com$raltefen$kds$ui$models$KdsButtonVariant;
        public static final int[] $SwitchMap$com$raltefen$kds$ui$models$KdsButtonTone;
        public static final int[] $SwitchMap$com$raltefen$kds$ui$models$KdsButtonOverlayIntensity;

        static {
            // The array is sized from values() when the class loads, so it fits however many
            // constants the enum has at run time.
            int[] variants = new int[KdsButtonVariant.values().length];
            // Each assignment is wrapped on its own, so a constant missing at run time raises
            // NoSuchFieldError, leaves only its own slot at 0, and the rest of the table still
            // fills.
            try {
                variants[KdsButtonVariant.Filled.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                variants[KdsButtonVariant.Outlined.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                variants[KdsButtonVariant.Transparent.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$raltefen$kds$ui$models$KdsButtonVariant = variants;
            int[] tones = new int[KdsButtonTone.values().length];
            try {
                // Tones are numbered 1 to 6 in the order listed, so Danger's slot holds 3 whatever
                // Danger's ordinal is.
                tones[KdsButtonTone.Branded.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                tones[KdsButtonTone.Neutral.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                tones[KdsButtonTone.Danger.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                tones[KdsButtonTone.Inverted.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                tones[KdsButtonTone.AbsoluteWhite.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                tones[KdsButtonTone.AbsoluteBlack.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$raltefen$kds$ui$models$KdsButtonTone = tones;
            int[] intensities = new int[KdsButtonOverlayIntensity.values().length];
            try {
                // Intensity numbers run 1 to 4 from None to High, the same order as the cases in
                // overlayColors.
                intensities[KdsButtonOverlayIntensity.None.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                intensities[KdsButtonOverlayIntensity.Low.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                intensities[KdsButtonOverlayIntensity.Medium.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                intensities[KdsButtonOverlayIntensity.High.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$raltefen$kds$ui$models$KdsButtonOverlayIntensity = intensities;
        }
    }
}
