/*
 * Style contract for a market container. Implementations may override color to pick a container
 * color from the component semantics. The static helpers read shared theme values: background and
 * border colors, the icon token color, line height and spacing. Every read takes the current
 * Composer and runs inside a replace group, opened either by startReplaceGroup or by the keyed
 * lookup, and closes it with endReplaceGroup before returning. DefaultStyle keeps the default
 * color.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MarketStyle {
    static long backgroundColor(@Nullable Composer composer) {
        long color = BranoLio.ui.models.SemanticsAccessors.getColorSemantics(composer, -398764328, composer)
                .background.primary.value;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Opens its own group around the dimension read, unlike the color helpers, whose lookups take
     * the group key.
     */
    static float lineHeight(@Nullable Composer composer) {
        composer.startReplaceGroup(764559864);
        float lineHeight = KdsTheme.getDimensions(composer).lineHeight;
        composer.endReplaceGroup();
        return lineHeight;
    }

    static float spacing(@Nullable Composer composer) {
        composer.startReplaceGroup(-989071392);
        float spacing = KdsTheme.getDimensions(composer).spacing;
        composer.endReplaceGroup();
        return spacing;
    }

    static long borderColor(@Nullable Composer composer) {
        long color = BranoLio.ui.models.SemanticsAccessors.getColorSemantics(composer, -1166301109, composer)
                .border.secondary.value;
        composer.endReplaceGroup();
        return color;
    }

    static long iconColor(@Nullable Composer composer) {
        long color = BranoLio.ui.models.ModelUtils2.getRaltefenTokens(composer, 2073895055, composer)
                .icon.color;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Default for implementations that don't override it: the collapsed container base, as in
     * CollapsedStyle.
     */
    default long color(@Nullable Composer composer) {
        long color = BranoLio.ui.models.SemanticsAccessors.getComponentSemantics(composer, 881972236, composer)
                .collapsedContainer.base;
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Keeps the default color; all instances are equal, share a fixed hash and print as Default.
     */
    final class DefaultStyle implements MarketStyle {
        @NotNull
        public static final MarketStyle.DefaultStyle INSTANCE = new MarketStyle.DefaultStyle();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MarketStyle.DefaultStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1990575804;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }
    }
}
