/*
 * Supplies the Sale label's colors as a singleton LabelColors: highlight secondary for text and
 * highlight primary for the icon, which reverses the Happy Hour pairing, over a brush built from
 * the sale background's base color.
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

public final class SaleLabel implements LabelColors {

    @NotNull
    public static final SaleLabel INSTANCE = new SaleLabel();

    @Override
    public final long resolveTextColor(@Nullable Composer $composer) {
        // Like the icon resolver, this method closes a group it never starts, so it relies on the
        // helper to open one under the given key before the colors are read.
        long result = LayoutHelpers.startGroupAndGetTextColors($composer, -721701779, $composer).getHighlight().secondary;
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final long resolveIconColor(@Nullable Composer $composer) {
        long result = ModelUtils2.iconColors($composer, -2015383809, $composer).highlight.primary;
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    @NotNull
    public final Brush resolveBrush(@Nullable Composer $composer) {
        // The brush resolver wraps its theme lookup in its own replace group instead.
        $composer.startReplaceGroup(343517522);
        Brush result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).labelBackgrounds().sale.base);
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        return this == other || other instanceof SaleLabel;
    }

    @Override
    public final int hashCode() {
        return -1123706995;
    }

    @NotNull
    @Override
    public final String toString() {
        return "Sale";
    }
}
