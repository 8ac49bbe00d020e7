/*
 * Stateless MarketStyle singleton whose color is the accent of the alternate collapsed container
 * in the component semantics. Any two instances are equal and share a constant hash.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollapsedAltStyle implements MarketStyle {
    @NotNull
    public static final CollapsedAltStyle INSTANCE = new CollapsedAltStyle();

    @Override
    public final long color(@Nullable Composer composer) {
        long color = BranoLio.ui.models.SemanticsAccessors.getComponentSemantics(composer, 1058219104, composer)
                .collapsedContainerAlt.accent;
        // Closes the group that the keyed semantics lookup opened; the two must stay paired.
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollapsedAltStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2128766287;
    }

    @Override
    @NotNull
    public final String toString() {
        // Same text as CollapsedStyle, so the string alone doesn't tell the two apart.
        return "Collapsed";
    }
}
