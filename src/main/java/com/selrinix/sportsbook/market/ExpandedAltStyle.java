/*
 * Stateless MarketStyle singleton whose color is the expanded container accent, the same field
 * ExpandedStyle reads. The two differ only in group key, hash and class, and an ExpandedAltStyle
 * never equals an ExpandedStyle.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpandedAltStyle implements MarketStyle {
    @NotNull
    public static final ExpandedAltStyle INSTANCE = new ExpandedAltStyle();

    @Override
    public final long color(@Nullable Composer composer) {
        long color = BranoLio.ui.models.SemanticsAccessors.getComponentSemantics(composer, 2034179396, composer)
                .expandedContainer.accent;
        // Balances the group that the semantics lookup opened with the key above.
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpandedAltStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1238345023;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Expanded";
    }
}
