/*
 * Supplies the Free label's colors as a singleton LabelColors: text takes the theme's neutral
 * primary text color, the icon takes the contrast icon color, and the background is a brush over
 * the free label background's base color. Each resolver reads the theme through the composer and
 * leaves the composition groups balanced before it returns.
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

public final class FreeLabel implements LabelColors {

    @NotNull
    public static final FreeLabel INSTANCE = new FreeLabel();

    @Override
    public final long resolveTextColor(@Nullable Composer $composer) {
        // Neither this method nor resolveIconColor opens a group before calling endReplaceGroup,
        // so each relies on its helper call leaving one open under the key it passes.
        long result = LayoutHelpers.startGroupAndGetTextColors($composer, 843775784, $composer).neutral.getPrimary();
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final long resolveIconColor(@Nullable Composer $composer) {
        long result = ModelUtils2.iconColors($composer, -449906246, $composer).contrast;
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    @NotNull
    public final Brush resolveBrush(@Nullable Composer $composer) {
        $composer.startReplaceGroup(1908995085);
        Brush result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).labelBackgrounds().free.base);
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        return this == other || other instanceof FreeLabel;
    }

    @Override
    public final int hashCode() {
        return -1124078158;
    }

    @NotNull
    @Override
    public final String toString() {
        return "Free";
    }
}
