/*
 * Stateless MarketStyle singleton whose color is the accent of the expanded container in the
 * component semantics. Equality is by class only, so every instance matches INSTANCE and the hash
 * is fixed.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpandedStyle implements MarketStyle {
    @NotNull
    public static final ExpandedStyle INSTANCE = new ExpandedStyle();

    @Override
    public final long color(@Nullable Composer composer) {
        long color = BranoLio.ui.models.SemanticsAccessors.getComponentSemantics(composer, 1848695553, composer)
                .expandedContainer.accent;
        // Must follow the lookup, so the keyed group it opened is closed before returning.
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpandedStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1388195710;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Expanded";
    }
}
