/*
 * Supplies the Happy Hour label's colors as a singleton LabelColors: highlight primary for text,
 * highlight secondary for the icon, and the happy-hour emphasis background wrapped in a brush. The
 * resolvers must run during composition, because each reads theme colors through the composer and
 * closes a group before returning.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label;

import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.ModelUtils2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Brush;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.rewards.label.LabelColors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HappyHourLabel implements LabelColors {

    @NotNull
    public static final HappyHourLabel INSTANCE = new HappyHourLabel();

    @Override
    public final long resolveTextColor(@Nullable Composer $composer) {
        // The helper receives the group key and the composer, and endReplaceGroup closes that
        // group here, so the helper must leave exactly one group open for the call to stay
        // balanced.
        long result = LayoutHelpers.startGroupAndGetTextColors($composer, -555717616, $composer).getHighlight().primary;
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final long resolveIconColor(@Nullable Composer $composer) {
        long result = ModelUtils2.iconColors($composer, 378289342, $composer).highlight.secondary;
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    @NotNull
    public final Brush resolveBrush(@Nullable Composer $composer) {
        $composer.startReplaceGroup(-1430208949);
        Brush result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).labelBackgrounds().happyHour.emphasis);
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        return this == other || other instanceof HappyHourLabel;
    }

    @Override
    public final int hashCode() {
        return -927656610;
    }

    @NotNull
    @Override
    public final String toString() {
        return "HappyHour";
    }
}
