/*
 * Builds a selection style pair on top of DefaultStyleSet. Each nested style holds the matching
 * DefaultStyleSet singleton and forwards colours, padding and shape to it, with each forward
 * wrapped in its own replace group. Border width is not forwarded: both states read KdsTheme
 * selectedBorderWidth instead of the delegate's spacingNano. Heights are fixed here at 36 and 52,
 * equal to the SelectionStyle defaults. Because the delegates are shared singletons, any change to
 * DefaultStyleSet shows up in this set too.
 */
package com.selrinix.sportsbook.selection.style;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless; both getters hand back the same nested singletons on every call.
 */
public final class DelegatingStyleSet implements SelectionStyleSet {
    @NotNull
    public static final DelegatingStyleSet INSTANCE = new DelegatingStyleSet();

    @Override
    @NotNull
    public final SelectionStyle getUnselectedStyle() {
        return UnselectedStyle.INSTANCE;
    }

    @Override
    @NotNull
    public final SelectionStyle getSelectedStyle() {
        return SelectedStyle.INSTANCE;
    }

    public static final class UnselectedStyle implements SelectionStyle {
        @NotNull
        public static final UnselectedStyle INSTANCE = new UnselectedStyle();
        /**
         * Points at the shared DefaultStyleSet.Unselected singleton, so every forwarding method
         * below reads the default unselected tokens.
         */
        public final DefaultStyleSet.Unselected unselectedDelegate = DefaultStyleSet.Unselected.INSTANCE;

        @Override
        public final long getBackgroundColor(@Nullable Composer composer) {
            // Opens an outer group around the forward, and the delegate's own group handling
            // happens inside it, so this group's end must come after the delegate call returns.
            composer.startReplaceGroup(-1229999075);
            long backgroundColor = unselectedDelegate.getBackgroundColor(composer);
            composer.endReplaceGroup();
            return backgroundColor;
        }

        @Override
        public final long getBorderColor(@Nullable Composer composer) {
            composer.startReplaceGroup(-862879157);
            long borderColor = unselectedDelegate.getBorderColor(composer);
            composer.endReplaceGroup();
            return borderColor;
        }

        @Override
        public final float getBorderWidth(@Nullable Composer composer) {
            composer.startReplaceGroup(-1923056834);
            // Unselected also reads selectedBorderWidth, so both states draw the same border width
            // here, unlike the delegate's spacingNano.
            float selectedBorderWidth = KdsTheme.getSemantics(composer).selectedBorderWidth;
            composer.endReplaceGroup();
            return selectedBorderWidth;
        }

        @Override
        public final long getContentColor(@Nullable Composer composer) {
            composer.startReplaceGroup(536612516);
            long contentColor = unselectedDelegate.getContentColor(composer);
            composer.endReplaceGroup();
            return contentColor;
        }

        @Override
        public final float getPadding(@Nullable Composer composer) {
            composer.startReplaceGroup(-1776630484);
            // Padding comes from the delegate, which opens and closes its own inner group around
            // spacingMicro.
            float padding = unselectedDelegate.getPadding(composer);
            composer.endReplaceGroup();
            return padding;
        }

        @Override
        public final long getTextColor(@Nullable Composer composer) {
            composer.startReplaceGroup(647004916);
            long textColor = unselectedDelegate.getTextColor(composer);
            composer.endReplaceGroup();
            return textColor;
        }

        @Override
        public final float getMinHeight() {
            // Returns 36, equal to the SelectionStyle default that the delegate also falls back
            // to.
            return 36;
        }

        @Override
        public final float getMaxHeight() {
            return 52;
        }

        @Override
        @NotNull
        public final Shape getShape(@Nullable Composer composer) {
            composer.startReplaceGroup(-318802392);
            // DefaultStyleSet.Unselected does not override getShape, so this forward reaches the
            // SelectionStyle default: a rounded corner shape built from the component corner
            // radius.
            Shape shape = unselectedDelegate.getShape(composer);
            composer.endReplaceGroup();
            return shape;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Matches on class only, because the delegate field points at the same singleton in
            // every instance and needs no comparison.
            if (!(other instanceof UnselectedStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -201228451;
        }

        @Override
        @NotNull
        public final String toString() {
            // Prints the same name as the other sets' unselected styles.
            return "Unselected";
        }
    }

    public static final class SelectedStyle implements SelectionStyle {
        @NotNull
        public static final SelectedStyle INSTANCE = new SelectedStyle();
        /**
         * Holds the shared DefaultStyleSet.Selected singleton that the selected forwards read
         * from.
         */
        public final DefaultStyleSet.Selected selectedDelegate = DefaultStyleSet.Selected.INSTANCE;

        @Override
        public final long getBackgroundColor(@Nullable Composer composer) {
            composer.startReplaceGroup(-1562184746);
            long backgroundColor = selectedDelegate.getBackgroundColor(composer);
            composer.endReplaceGroup();
            return backgroundColor;
        }

        @Override
        public final long getBorderColor(@Nullable Composer composer) {
            composer.startReplaceGroup(2040427908);
            long borderColor = selectedDelegate.getBorderColor(composer);
            composer.endReplaceGroup();
            return borderColor;
        }

        @Override
        public final float getBorderWidth(@Nullable Composer composer) {
            composer.startReplaceGroup(-2085810377);
            // Reads the same selectedBorderWidth as UnselectedStyle, so in this set selection
            // changes the border's colour but not its width.
            float selectedBorderWidth = KdsTheme.getSemantics(composer).selectedBorderWidth;
            composer.endReplaceGroup();
            return selectedBorderWidth;
        }

        @Override
        public final long getContentColor(@Nullable Composer composer) {
            composer.startReplaceGroup(-2034088931);
            // Content colour comes from the delegate's foreground base token, read inside this
            // method's own group.
            long contentColor = selectedDelegate.getContentColor(composer);
            composer.endReplaceGroup();
            return contentColor;
        }

        @Override
        public final float getPadding(@Nullable Composer composer) {
            composer.startReplaceGroup(-861078363);
            float padding = selectedDelegate.getPadding(composer);
            composer.endReplaceGroup();
            return padding;
        }

        @Override
        public final long getTextColor(@Nullable Composer composer) {
            composer.startReplaceGroup(696749165);
            long textColor = selectedDelegate.getTextColor(composer);
            composer.endReplaceGroup();
            return textColor;
        }

        @Override
        public final float getMinHeight() {
            // Heights 36 to 52 are the same for both states, so toggling selection does not change
            // the allowed height range.
            return 36;
        }

        @Override
        public final float getMaxHeight() {
            return 52;
        }

        @Override
        @NotNull
        public final Shape getShape(@Nullable Composer composer) {
            composer.startReplaceGroup(365018273);
            // Forwards to the delegate, which uses the interface's rounded corner default, so both
            // states share one shape.
            Shape shape = selectedDelegate.getShape(composer);
            composer.endReplaceGroup();
            return shape;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1993003012;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Selected";
        }
    }
}
