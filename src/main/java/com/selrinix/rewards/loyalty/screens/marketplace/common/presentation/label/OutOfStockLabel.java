/*
 * Supplies the Out of Stock label's colors as a singleton LabelColors, all taken from muted or
 * disabled theme roles: neutral disabled text, a muted disabled icon, and a brush over the
 * out-of-stock muted base background. Each resolver reads the theme through the composer, so it
 * must be called during composition.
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

public final class OutOfStockLabel implements LabelColors {

    @NotNull
    public static final OutOfStockLabel INSTANCE = new OutOfStockLabel();

    @Override
    public final long resolveTextColor(@Nullable Composer $composer) {
        // endReplaceGroup has no matching start in this method; it closes the group the helper
        // opens with the key and composer, and resolveIconColor below follows the same pairing.
        long result = LayoutHelpers.startGroupAndGetTextColors($composer, -663878109, $composer).neutral.disabled;
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final long resolveIconColor(@Nullable Composer $composer) {
        long result = ModelUtils2.iconColors($composer, -1774433483, $composer).muted.disabled;
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    @NotNull
    public final Brush resolveBrush(@Nullable Composer $composer) {
        $composer.startReplaceGroup(-2003305656);
        Brush result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).labelBackgrounds().outOfStock.muted.base);
        $composer.endReplaceGroup();
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Type-based equality and the constant hash agree, so any OutOfStockLabel instance is
        // interchangeable with INSTANCE as a map key.
        return this == other || other instanceof OutOfStockLabel;
    }

    @Override
    public final int hashCode() {
        return 1062242071;
    }

    @NotNull
    @Override
    public final String toString() {
        return "OutOfStock";
    }
}
