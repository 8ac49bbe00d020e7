/*
 * Composable helpers that read spacing values and gradient colours from the KDS theme for the
 * current Composer. Each helper wraps its theme reads in sourceInformationMarkerStart and End
 * calls, and these must stay balanced. The two helpers that subtract small spacing nest two extra
 * marker pairs around that inner read. getSpacingForState also opens a separately keyed replace
 * group in each branch, so the composer can tell the branches apart between recompositions.
 */
package com.selrinix.sportsbook.betofday.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.raltefen.kds.KdsTheme;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetOfDayThemeKt {

    public static float getSmallSpacing(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, 1747344886, "");
        float f = KdsTheme.getSemanticsLocal(composer).getSmall();
        ComposerKt.sourceInformationMarkerEnd(composer);
        return f;
    }

    public static float getLargeSpacing(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -1202294906, "");
        float f = KdsTheme.getComponentSemantics(composer).largeSpacing;
        ComposerKt.sourceInformationMarkerEnd(composer);
        return f;
    }

    /**
     * Builds three gradient stops from the theme's background gradient: start at 0, middle at 0.32
     * and end at 0.6. The colour scheme is fetched once for each stop.
     */
    @NotNull
    public static Pair[] getGradientStops(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -605544694, "");
        Pair[] pairArr = {new Pair<>(Float.valueOf(0.0f), new Color(KdsTheme.getColorScheme(composer).getGradients().background.colors.start)), new Pair<>(Float.valueOf(0.32f), new Color(KdsTheme.getColorScheme(composer).getGradients().background.colors.middle)), new Pair<>(Float.valueOf(0.6f), new Color(KdsTheme.getColorScheme(composer).getGradients().background.colors.end))};
        ComposerKt.sourceInformationMarkerEnd(composer);
        return pairArr;
    }

    /**
     * Result is base spacing minus small spacing, for example base 16 and small 8 give 8. The
     * three marker End calls close the three Start calls in reverse order.
     */
    public static float getSpacingGap(@Nullable Composer composer, int i) {
        ComposerKt.sourceInformationMarkerStart(composer, -23946799, "");
        float base = KdsTheme.getSemanticsLocal(composer).base;
        ComposerKt.sourceInformationMarkerStart(composer, 2126379759, "");
        ComposerKt.sourceInformationMarkerStart(composer, -1931784824, "");
        float small = KdsTheme.getSemanticsLocal(composer).getSmall();
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return base - small;
    }

    /**
     * When z is true the result is large minus small, for example 24 - 8 = 16. Otherwise the
     * result is large spacing alone.
     */
    public static float getSpacingForState(boolean z, @Nullable Composer composer, int changedBits) {
        ComposerKt.sourceInformationMarkerStart(composer, 1595928266, "");
        float value;
        if (z) {
            // Each branch opens a replace group with its own key, so switching z replaces that
            // group's content rather than reusing it.
            composer.startReplaceGroup(383741875);
            float large = KdsTheme.getSemanticsLocal(composer).getLarge();
            ComposerKt.sourceInformationMarkerStart(composer, 2126379759, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1931784824, "");
            float small = KdsTheme.getSemanticsLocal(composer).getSmall();
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            value = large - small;
        } else {
            composer.startReplaceGroup(383743603);
            value = KdsTheme.getSemanticsLocal(composer).getLarge();
        }
        // This single endReplaceGroup closes whichever group the branch opened, so every path must
        // open exactly one.
        composer.endReplaceGroup();
        ComposerKt.sourceInformationMarkerEnd(composer);
        return value;
    }

    public static float getBaseSpacing(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, 1256407783, "");
        float f = KdsTheme.getSemanticsLocal(composer).base;
        ComposerKt.sourceInformationMarkerEnd(composer);
        return f;
    }
}
