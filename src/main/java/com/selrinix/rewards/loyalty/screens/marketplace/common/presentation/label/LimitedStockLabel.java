/*
 * Supplies the Limited Stock label's colors as a singleton LabelColors: the contrast color for
 * both text and icon, over a brush built from the limited-stock emphasis background. The text and
 * icon resolvers close a group that their helper call opens, while the brush resolver opens and
 * closes its own, so every call leaves the composer's groups balanced.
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

public final class LimitedStockLabel implements LabelColors {

    @NotNull
    public static final LimitedStockLabel INSTANCE = new LimitedStockLabel();

    @Override
    public final long resolveTextColor(@Nullable Composer $composer) {
        long result = LayoutHelpers.startGroupAndGetTextColors($composer, 399746552, $composer).contrast;
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final long resolveIconColor(@Nullable Composer $composer) {
        long result = ModelUtils2.iconColors($composer, -1692078454, $composer).contrast;
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    @NotNull
    public final Brush resolveBrush(@Nullable Composer $composer) {
        // The key passed here differs from the keys of the two color resolvers, which keeps the
        // groups of the three resolvers distinct in the composition.
        $composer.startReplaceGroup(1700062685);
        Brush result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).labelBackgrounds().limitedStock.emphasis);
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        return this == other || other instanceof LimitedStockLabel;
    }

    @Override
    public final int hashCode() {
        return 1176457954;
    }

    @NotNull
    @Override
    public final String toString() {
        return "LimitedStock";
    }
}
