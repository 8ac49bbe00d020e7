/*
 * Defines a button color scheme as four Compose-aware color getters plus a ButtonColors builder,
 * with four stateless singleton implementations that take their colors from theme helpers and
 * KdsTheme's color scheme. Callers use containerColorState or contentColorState, which open a
 * replace group, call the selected or unselected getter inside a group specific to that branch,
 * and return the chosen color as a MutableState. buttonColors builds a ButtonColors separately
 * from the scheme's background and text tokens. Every group a method opens is closed before it
 * returns, and the getters rely on their helpers to open the group that they close.
 */
package com.selrinix.ui.buttons;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a3;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.MutableState;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

@kotlin.e
public interface ButtonStyle {
    /**
     * Each color getter returns a color packed in a long; in this file they are called only from
     * containerColorState and contentColorState, inside a branch group that those methods open.
     */
    long selectedContainerColor(Composer composer);

    long selectedContentColor(Composer composer);

    long unselectedContainerColor(Composer composer);

    long unselectedContentColor(Composer composer);

    /**
     * Stateless singleton that uses action-colored tokens; the same getter, buttonColors, equals
     * and hashCode shape is repeated in the three styles below.
     */
    public static final class ActionButtonStyle implements ButtonStyle {
        @NotNull
        public static final ActionButtonStyle INSTANCE = new ActionButtonStyle();

        @Override
        public final long selectedContainerColor(@Nullable Composer composer) {
            // The helper receives this getter's group key, and the endReplaceGroup below closes
            // the group opened for that key; removing either side would leave the composer's group
            // stack unbalanced.
            long j = CardSurfaceHandler.textColors(composer, 1960354364, composer).onColor.action;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long unselectedContainerColor(@Nullable Composer composer) {
            long j = CardSurfaceHandler.textColors(composer, -1131118332, composer).disabled;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long selectedContentColor(@Nullable Composer composer) {
            long j = LayoutHelpers.backgroundColors(composer, 175787262, composer).action.enabled.base;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long unselectedContentColor(@Nullable Composer composer) {
            long j = LayoutHelpers.themeColors(composer, -11960378, composer).secondary;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final ButtonColors buttonColors(@Nullable Composer composer) {
            // Opens and closes its own group with a fixed key, so buttonColors needs no enclosing
            // group from the caller.
            composer.startReplaceGroup(1669459793);
            androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // Arguments follow buttonColors' order: enabled container, enabled content, disabled
            // container, disabled content.
            ButtonColors colors = JavaComposeBridge.buttonColors(KdsTheme.getColorScheme(composer).getBackground().action.enabled.base, KdsTheme.getColorScheme(composer).getText().onColor.action, KdsTheme.getColorScheme(composer).getBackground().getDisabled(), KdsTheme.getColorScheme(composer).getText().getDisabled(), composer, 0, 0);
            composer.endReplaceGroup();
            return colors;
        }

        /**
         * Any object of this class equals any other, which keeps equals consistent with the
         * constant hashCode below.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionButtonStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value is enough because all instances compare equal.
            return -995341755;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ActionButtonStyle";
        }
    }

    /**
     * Stateless singleton following the same pattern; its selected content color is the negative
     * accent token.
     */
    public static final class NegativeButtonStyle implements ButtonStyle {
        @NotNull
        public static final NegativeButtonStyle INSTANCE = new NegativeButtonStyle();

        @Override
        public final long selectedContainerColor(@Nullable Composer composer) {
            long j = CardSurfaceHandler.textColors(composer, 1891670045, composer).onColor.standard;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long unselectedContainerColor(@Nullable Composer composer) {
            long j = CardSurfaceHandler.textColors(composer, -1191189275, composer).disabled;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long selectedContentColor(@Nullable Composer composer) {
            long j = LayoutHelpers.themeColors(composer, 614636127, composer).accent.negative;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long unselectedContentColor(@Nullable Composer composer) {
            long j = LayoutHelpers.themeColors(composer, 577780519, composer).secondary;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final ButtonColors buttonColors(@Nullable Composer composer) {
            composer.startReplaceGroup(1514861554);
            androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // The enabled and disabled containers both use the neutral surface base color, so a
            // disabled button differs from an enabled one only in its text color.
            ButtonColors colors = JavaComposeBridge.buttonColors(KdsTheme.getColorScheme(composer).getBackground().getNeutral().surface.base, KdsTheme.getColorScheme(composer).getText().onColor.standard, KdsTheme.getColorScheme(composer).getBackground().getNeutral().surface.base, KdsTheme.getColorScheme(composer).getText().getDisabled(), composer, 0, 0);
            composer.endReplaceGroup();
            return colors;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NegativeButtonStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1626281958;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NegativeButtonStyle";
        }
    }

    /**
     * Stateless singleton following the same pattern, with its enabled colors drawn from the brand
     * tokens.
     */
    public static final class BrandSecondaryButtonStyle implements ButtonStyle {
        @NotNull
        public static final BrandSecondaryButtonStyle INSTANCE = new BrandSecondaryButtonStyle();

        @Override
        public final long selectedContainerColor(@Nullable Composer composer) {
            long j = CardSurfaceHandler.textColors(composer, -375988251, composer).brand;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long unselectedContainerColor(@Nullable Composer composer) {
            long j = CardSurfaceHandler.textColors(composer, 1946908333, composer).disabled;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long selectedContentColor(@Nullable Composer composer) {
            long j = LayoutHelpers.backgroundColors(composer, 466266279, composer).accent.brand;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long unselectedContentColor(@Nullable Composer composer) {
            long j = LayoutHelpers.themeColors(composer, 79598447, composer).secondary;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final ButtonColors buttonColors(@Nullable Composer composer) {
            composer.startReplaceGroup(-566212614);
            androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // When enabled it uses the brand accent background with brand text; when disabled it
            // falls back to the shared disabled background and disabled text.
            ButtonColors colors = JavaComposeBridge.buttonColors(KdsTheme.getColorScheme(composer).getBackground().getAccent().brand, KdsTheme.getColorScheme(composer).getText().brand, KdsTheme.getColorScheme(composer).getBackground().getDisabled(), KdsTheme.getColorScheme(composer).getText().getDisabled(), composer, 0, 0);
            composer.endReplaceGroup();
            return colors;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrandSecondaryButtonStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1266254226;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BrandSecondaryButtonStyle";
        }
    }

    /**
     * Stateless singleton following the same pattern; its selected content color is the theme's
     * primary color.
     */
    public static final class TextButtonStyle implements ButtonStyle {
        @NotNull
        public static final TextButtonStyle INSTANCE = new TextButtonStyle();

        @Override
        public final long selectedContainerColor(@Nullable Composer composer) {
            long j = CardSurfaceHandler.textColors(composer, -1729032120, composer).onColor.standard;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long unselectedContainerColor(@Nullable Composer composer) {
            long j = CardSurfaceHandler.textColors(composer, -309673344, composer).disabled;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long selectedContentColor(@Nullable Composer composer) {
            long j = LayoutHelpers.themeColors(composer, -317645882, composer).primary;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long unselectedContentColor(@Nullable Composer composer) {
            long j = LayoutHelpers.themeColors(composer, 1726872062, composer).secondary;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final ButtonColors buttonColors(@Nullable Composer composer) {
            composer.startReplaceGroup(-1621548845);
            androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // Uses the same colors as NegativeButtonStyle: one neutral surface color for both
            // states, with only the text switching to the disabled token.
            ButtonColors colors = JavaComposeBridge.buttonColors(KdsTheme.getColorScheme(composer).getBackground().getNeutral().surface.base, KdsTheme.getColorScheme(composer).getText().onColor.standard, KdsTheme.getColorScheme(composer).getBackground().getNeutral().surface.base, KdsTheme.getColorScheme(composer).getText().getDisabled(), composer, 0, 0);
            composer.endReplaceGroup();
            return colors;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextButtonStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 686347651;
        }

        @Override
        @NotNull
        public final String toString() {
            return "TextButton";
        }
    }

    /**
     * Each implementation wraps its work in its own replace group, so the caller does not need to
     * supply one.
     */
    ButtonColors buttonColors(Composer composer);

    @NotNull
    default MutableState containerColorState(boolean selected, @Nullable Composer composer, int changed) {
        composer.startReplaceGroup(2027772798);
        long color;
        // Each branch opens a group under its own key, so switching selected between
        // recompositions swaps groups instead of reusing one slot for a different call;
        // selected=true runs under -1225490393 and false under -1225489905.
        if (selected) {
            composer.startReplaceGroup(-1225490393);
            color = selectedContainerColor(composer);
        } else {
            composer.startReplaceGroup(-1225489905);
            color = unselectedContainerColor(composer);
        }
        // Closes whichever branch group was opened above; it sits after the if so that both paths
        // share it.
        composer.endReplaceGroup();
        // The long color is converted through JavaComposeBridge.color before it is passed on, and
        // the outer group closes only after this call, so the call stays inside that group.
        MutableState state = a3.k(JavaComposeBridge.color(color), composer);
        composer.endReplaceGroup();
        return state;
    }

    /**
     * Same structure as containerColorState, but it uses the content color getters and its own
     * group keys.
     */
    @NotNull
    default MutableState contentColorState(boolean selected, @Nullable Composer composer, int changed) {
        composer.startReplaceGroup(-1519542241);
        long color;
        if (selected) {
            composer.startReplaceGroup(8790218);
            color = selectedContentColor(composer);
        } else {
            composer.startReplaceGroup(8790770);
            color = unselectedContentColor(composer);
        }
        composer.endReplaceGroup();
        MutableState state = a3.k(JavaComposeBridge.color(color), composer);
        composer.endReplaceGroup();
        return state;
    }
}
