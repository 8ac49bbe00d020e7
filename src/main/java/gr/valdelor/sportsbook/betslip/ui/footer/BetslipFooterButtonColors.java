/*
 * Holds the six packed color values a betslip footer button uses for its enabled and disabled
 * background, main text and secondary text. Defaults.create builds an instance during composition.
 * It takes each color either from its argument or from the theme's color scheme, as chosen by a
 * bitmask, so it needs the current Composer. Equality and the string form compare and print each
 * field through the color bridge, while the hash combines the raw long values.
 */
package gr.valdelor.sportsbook.betslip.ui.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable value object. Every field is final and set once by the constructor, so an instance can
 * be shared between compositions without copying.
 */
public final class BetslipFooterButtonColors {
    /**
     * Each field is a color packed into a long, in the form the color bridge compares and prints;
     * no alpha or channel layout is assumed here.
     */
    public final long backgroundColor;
    public final long disabledBackgroundColor;
    public final long textColor;
    public final long disabledTextColor;
    public final long secondaryTextColor;
    public final long disabledSecondaryTextColor;

    /**
     * Groups the composable factory apart from the plain constructor, so that callers who only
     * need literal colors never touch the Composer.
     */
    public static final class Defaults {

        // Each set bit in defaultMask replaces the matching argument with the theme color.
        @NotNull
        public static BetslipFooterButtonColors create(long backgroundColor, long disabledBackgroundColor, long textColor, long disabledTextColor, long secondaryTextColor, long disabledSecondaryTextColor, @Nullable Composer composer, int defaultMask) {
            // Opens a source-information group that must be closed by the matching end marker
            // before returning; every theme lookup below runs inside it.
            ComposerKt.sourceInformationMarkerStart(composer, -395997601, "");
            // Bit 1 picks the button surface color. For example, a mask of 5 (bits 1 and 4) takes
            // background and text from the theme and keeps the caller's four other values.
            long background = (defaultMask & 1) != 0 ? KdsTheme.getColorScheme(composer).getSurface().button.color : backgroundColor;
            // Bit 2 picks the disabled surface color for the background shown when the button is
            // off.
            long disabledBackground = (defaultMask & 2) != 0 ? KdsTheme.getColorScheme(composer).getSurface().getDisabled() : disabledBackgroundColor;
            long text = (defaultMask & 4) != 0 ? KdsTheme.getColorScheme(composer).getText().getPrimary() : textColor;
            // Disabled text takes the text disabled color, the same value as the disabled
            // secondary text default.
            long disabledText = (defaultMask & 8) != 0 ? KdsTheme.getColorScheme(composer).getText().getDisabled() : disabledTextColor;
            // Bit 0x10 gives secondary text the same primary text color as bit 4 gives the main
            // text, so setting both makes the two text lines match.
            long secondaryText = (defaultMask & 0x10) != 0 ? KdsTheme.getColorScheme(composer).getText().getPrimary() : secondaryTextColor;
            // Bit 0x20 is the last mask bit read; bits above 0x20 have no effect.
            long disabledSecondaryText = (defaultMask & 0x20) != 0 ? KdsTheme.getColorScheme(composer).getText().getDisabled() : disabledSecondaryTextColor;
            // Built after all six choices are resolved, so the object never holds a mix of
            // resolved and unresolved values.
            BetslipFooterButtonColors colors = new BetslipFooterButtonColors(background, disabledBackground, text, disabledText, secondaryText, disabledSecondaryText);
            // Closes the group opened at the top; returning without this would leave the
            // composer's source-information stack unbalanced.
            ComposerKt.sourceInformationMarkerEnd(composer);
            return colors;
        }
    }

    /**
     * Stores the colors exactly as given. There is no range check, so any long is accepted.
     */
    public BetslipFooterButtonColors(long backgroundColor, long disabledBackgroundColor, long textColor, long disabledTextColor, long secondaryTextColor, long disabledSecondaryTextColor) {
        this.backgroundColor = backgroundColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.disabledSecondaryTextColor = disabledSecondaryTextColor;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Identity short-circuits to true. Otherwise the type must match and the six fields are
        // checked in declaration order, stopping at the first mismatch.
        if (this != obj) {
            if (!(obj instanceof BetslipFooterButtonColors)) {
                return false;
            }
            BetslipFooterButtonColors betslipFooterButtonColors = (BetslipFooterButtonColors) obj;
            if (!JavaComposeBridge.colorEquals(this.backgroundColor, betslipFooterButtonColors.backgroundColor)) {
                return false;
            }
            if (!JavaComposeBridge.colorEquals(this.disabledBackgroundColor, betslipFooterButtonColors.disabledBackgroundColor)) {
                return false;
            }
            if (!JavaComposeBridge.colorEquals(this.textColor, betslipFooterButtonColors.textColor)) {
                return false;
            }
            if (!JavaComposeBridge.colorEquals(this.disabledTextColor, betslipFooterButtonColors.disabledTextColor)) {
                return false;
            }
            if (!JavaComposeBridge.colorEquals(this.secondaryTextColor, betslipFooterButtonColors.secondaryTextColor)) {
                return false;
            }
            if (!JavaComposeBridge.colorEquals(this.disabledSecondaryTextColor, betslipFooterButtonColors.disabledSecondaryTextColor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six raw longs with the usual 31 multiplier in field order. Int overflow during
        // the multiplication just wraps, which is harmless for a hash.
        return (((((((((Long.hashCode(this.backgroundColor) * 31) + Long.hashCode(this.disabledBackgroundColor)) * 31) + Long.hashCode(this.textColor)) * 31) + Long.hashCode(this.disabledTextColor)) * 31) + Long.hashCode(this.secondaryTextColor)) * 31) + Long.hashCode(this.disabledSecondaryTextColor);
    }

    @Override
    @NotNull
    public final String toString() {
        // Lists all six fields in declaration order, each rendered by the bridge rather than as a
        // raw long.
        return "BetslipFooterButtonColors(backgroundColor=" + JavaComposeBridge.colorToString(this.backgroundColor) + ", disabledBackgroundColor=" + JavaComposeBridge.colorToString(this.disabledBackgroundColor) + ", textColor=" + JavaComposeBridge.colorToString(this.textColor) + ", disabledTextColor=" + JavaComposeBridge.colorToString(this.disabledTextColor) + ", secondaryTextColor=" + JavaComposeBridge.colorToString(this.secondaryTextColor) + ", disabledSecondaryTextColor=" + JavaComposeBridge.colorToString(this.disabledSecondaryTextColor) + ')';
    }
}
