/*
 * Defines the default pair of selection styles as field-less singletons, returned by
 * getUnselectedStyle and getSelectedStyle. Each getter reads one theme value during composition:
 * colours through the card surface, foreground or semantic colour helpers, and sizes through
 * KdsTheme semantics. A theme change therefore reaches every style that reads the same token.
 * DelegatingStyleSet forwards most of its values to these two styles, so edits here also change
 * that set.
 */
package com.selrinix.sportsbook.selection.style;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no state; each getter returns the same nested instance every time.
 */
public final class DefaultStyleSet implements SelectionStyleSet {
    @NotNull
    public static final DefaultStyleSet INSTANCE = new DefaultStyleSet();

    @Override
    @NotNull
    public final SelectionStyle getUnselectedStyle() {
        return Unselected.INSTANCE;
    }

    @Override
    @NotNull
    public final SelectionStyle getSelectedStyle() {
        return Selected.INSTANCE;
    }

    /**
     * Unselected look: secondary card surface, muted foreground for content, and base stroke for
     * text.
     */
    public static final class Unselected implements SelectionStyle {
        @NotNull
        public static final Unselected INSTANCE = new Unselected();

        @Override
        public final long getBackgroundColor(@Nullable Composer composer) {
            // Ends a replace group without starting one, so the start has to come from the helper
            // call that receives the key and composer; these two lines must stay together.
            long color = CardSurfaceHandler.getSurfaceColors(composer, -65708935, composer).card.secondary.base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long getBorderColor(@Nullable Composer composer) {
            // Border takes the semantic bgPrimary background token rather than a stroke token.
            long color = LayoutHelpers.getSemanticColors(composer, -1473516277, composer).bgPrimary;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float getBorderWidth(@Nullable Composer composer) {
            composer.startReplaceGroup(333041912);
            float width = KdsTheme.getSemantics(composer).spacingNano;
            composer.endReplaceGroup();
            return width;
        }

        @Override
        public final long getContentColor(@Nullable Composer composer) {
            long color = CardSurfaceHandler.getForegroundColors(composer, 611805010, composer).muted.base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float getPadding(@Nullable Composer composer) {
            composer.startReplaceGroup(-2121302582);
            // Padding is spacingMicro here, where AltStyleSet uses spacingMilli; both states of
            // this set share it.
            float spacing = KdsTheme.getSemantics(composer).spacingMicro;
            composer.endReplaceGroup();
            return spacing;
        }

        @Override
        public final long getTextColor(@Nullable Composer composer) {
            long color = LayoutHelpers.getSemanticColors(composer, 1254085890, composer).stroke.base;
            composer.endReplaceGroup();
            return color;
        }

        /**
         * Every Unselected instance equals every other since the class has no fields, and the
         * constant hash agrees with that.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unselected)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1840452721;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Unselected";
        }
    }

    public static final class Selected implements SelectionStyle {
        @NotNull
        public static final Selected INSTANCE = new Selected();

        @Override
        public final long getBackgroundColor(@Nullable Composer composer) {
            // Selected background reads the surface's selected.base colour.
            long color = CardSurfaceHandler.getSurfaceColors(composer, 1487134560, composer).selected.base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long getBorderColor(@Nullable Composer composer) {
            // Border and text both read highlight.strong, so outline and label match in the
            // selected state.
            long color = LayoutHelpers.getSemanticColors(composer, -1075221390, composer).highlight.strong;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float getBorderWidth(@Nullable Composer composer) {
            // Same spacingNano width as Unselected; DelegatingStyleSet does not use this value and
            // reads selectedBorderWidth instead.
            composer.startReplaceGroup(464086943);
            float width = KdsTheme.getSemantics(composer).spacingNano;
            composer.endReplaceGroup();
            return width;
        }

        @Override
        public final long getContentColor(@Nullable Composer composer) {
            // Content colour is the foreground base token itself, where Unselected uses
            // muted.base.
            long color = CardSurfaceHandler.getForegroundColors(composer, -1752380295, composer).base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float getPadding(@Nullable Composer composer) {
            composer.startReplaceGroup(774381809);
            float spacing = KdsTheme.getSemantics(composer).spacingMicro;
            composer.endReplaceGroup();
            return spacing;
        }

        @Override
        public final long getTextColor(@Nullable Composer composer) {
            long color = LayoutHelpers.getSemanticColors(composer, 393537065, composer).highlight.strong;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Selected)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1324900170;
        }

        @Override
        @NotNull
        public final String toString() {
            // Prints only the state name, the same text as AltStyleSet.Selected.
            return "Selected";
        }
    }
}
