/*
 * Stateless MarketStyle singleton whose color is the base of the collapsed container in the
 * component semantics. This is the same field the interface's default color reads, but under its
 * own group key. Any two instances are equal and hash alike.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollapsedStyle implements MarketStyle {
    @NotNull
    public static final CollapsedStyle INSTANCE = new CollapsedStyle();

    @Override
    public final long color(@Nullable Composer composer) {
        long color = BranoLio.ui.models.SemanticsAccessors.getComponentSemantics(composer, 915015197, composer)
                .collapsedContainer.base;
        // Closes the group opened by the keyed semantics lookup above.
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollapsedStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1947150386;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Collapsed";
    }
}
