/*
 * Provides one pair of selection styles, one for the unselected state and one for the selected
 * state, each a field-less singleton returned by the set's two getters. Every getter runs during
 * composition with the current Composer and reads a single theme value. Colours come from the
 * surface, foreground or semantic colour helpers, and sizes come from KdsTheme semantics. Colour
 * getters end a replace group whose key they hand to the helper, while size getters open and close
 * their own group around the read, so keep each start and end pairing intact when editing either
 * kind.
 */
package com.selrinix.sportsbook.selection.style;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless: both getters return the same nested singletons on every call, so a style from this
 * set compares equal each time it is fetched.
 */
public final class AltStyleSet implements SelectionStyleSet {
    @NotNull
    public static final AltStyleSet INSTANCE = new AltStyleSet();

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
     * Unselected look: neutral primary surface, base stroke for border and text, and base text
     * foreground for content.
     */
    public static final class Unselected implements SelectionStyle {
        @NotNull
        public static final Unselected INSTANCE = new Unselected();

        @Override
        public final long getBackgroundColor(@Nullable Composer composer) {
            // The helper is given the group key and the composer, and this method then ends a
            // replace group it never starts itself, so the helper call and the end call must be
            // kept or moved together.
            long color = CardSurfaceHandler.getSurfaceColors(composer, -173281273, composer).neutral.primary.base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long getBorderColor(@Nullable Composer composer) {
            long color = LayoutHelpers.getSemanticColors(composer, 960089753, composer).stroke.base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float getBorderWidth(@Nullable Composer composer) {
            // Reads spacingNano, the same token as Selected, so toggling selection changes colours
            // but not border size.
            composer.startReplaceGroup(-1716554362);
            float width = KdsTheme.getSemantics(composer).spacingNano;
            composer.endReplaceGroup();
            return width;
        }

        @Override
        public final long getContentColor(@Nullable Composer composer) {
            long color = CardSurfaceHandler.getForegroundColors(composer, -161082912, composer).text.base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float getPadding(@Nullable Composer composer) {
            composer.startReplaceGroup(488386648);
            float spacing = KdsTheme.getSemantics(composer).spacingMilli;
            composer.endReplaceGroup();
            return spacing;
        }

        @Override
        public final long getTextColor(@Nullable Composer composer) {
            // Text colour reads the stroke token stroke.base, the same one as the border, not the
            // foreground text.base used for content.
            long color = LayoutHelpers.getSemanticColors(composer, 1727909776, composer).stroke.base;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            // Equality is by class alone because Unselected has no fields, and the constant
            // hashCode below keeps equal objects hashing alike.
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
            return -203632739;
        }

        @Override
        @NotNull
        public final String toString() {
            // Gives only the state name, so it prints the same as DefaultStyleSet.Unselected.
            return "Unselected";
        }
    }

    public static final class Selected implements SelectionStyle {
        @NotNull
        public static final Selected INSTANCE = new Selected();

        @Override
        public final long getBackgroundColor(@Nullable Composer composer) {
            // Selected background switches to the accent highlighted pressed surface, against the
            // neutral base surface used when unselected.
            long color = CardSurfaceHandler.getSurfaceColors(composer, 1851300846, composer).accent.highlighted.pressed;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long getBorderColor(@Nullable Composer composer) {
            // Border and text both use stroke.emphasis, matching how Unselected pairs both with
            // stroke.base.
            long color = LayoutHelpers.getSemanticColors(composer, -560924928, composer).stroke.emphasis;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float getBorderWidth(@Nullable Composer composer) {
            composer.startReplaceGroup(875394349);
            float width = KdsTheme.getSemantics(composer).spacingNano;
            composer.endReplaceGroup();
            return width;
        }

        @Override
        public final long getContentColor(@Nullable Composer composer) {
            // Content colour moves from text.base to text.onSelected for this state.
            long color = CardSurfaceHandler.getForegroundColors(composer, 447963143, composer).text.onSelected;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float getPadding(@Nullable Composer composer) {
            // Padding is spacingMilli in both states, so selection leaves the inner spacing
            // unchanged.
            composer.startReplaceGroup(-623985537);
            float spacing = KdsTheme.getSemantics(composer).spacingMilli;
            composer.endReplaceGroup();
            return spacing;
        }

        @Override
        public final long getTextColor(@Nullable Composer composer) {
            long color = LayoutHelpers.getSemanticColors(composer, -796997193, composer).stroke.emphasis;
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
            return 1774006340;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Selected";
        }
    }
}
