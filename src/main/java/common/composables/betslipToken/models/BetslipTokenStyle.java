/*
 * Supplies, for four betslip token kinds, the values returned by getBackgroundBrush and
 * getBorderBrush and a radio button style, all read from the KdsTheme color scheme through the
 * composer passed in. Each kind is a singleton subclass reached through its INSTANCE field. The
 * getters are meant to be called during composition, because every one of them ends by calling
 * endReplaceGroup on the given composer. FreeBet, FullBet and RiskFreeBet differ only in the color
 * families they read: yellow; blue and moonlightBlue; and jade. NoBet builds its values from an
 * empty color list and returns the default radio button style.
 */
package common.composables.betslipToken.models;

import BranoLio.ui.models.CardSurfaceHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.graphics.y0;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.components.radioButton.models.RadioButtonColors;
import com.selrinix.ui.components.radioButton.models.RadioButtonDefaults;
import com.selrinix.ui.components.radioButton.models.RadioButtonStyle;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Color;
import arch.compose.JavaComposeBridge;

// Brushes and radio button colors for each kind of betslip token.
public abstract class BetslipTokenStyle {

    /**
     * Each getter runs inside a replace group that it opens and then closes with composer.endReplaceGroup()
     * before returning. A composer is therefore needed even though the parameter is marked
     * nullable.
     */
    @NotNull
    public abstract y0 getBackgroundBrush(@Nullable Composer composer);

    /**
     * Implementations return either a RadioButtonStyle.Custom built from theme tokens or, for
     * NoBet, the shared RadioButtonStyle.Default.INSTANCE.
     */
    @NotNull
    public abstract RadioButtonStyle getRadioButtonState(@Nullable Composer composer);

    /**
     * Follows the same composer contract as getBackgroundBrush. The first color comes from the
     * kind's B2b token family, and in each colored kind the second is the neutral primary med B2b
     * token.
     */
    @NotNull
    public abstract y0 getBorderBrush(@Nullable Composer composer);

    /**
     * Yellow style. Any two FreeBet objects compare equal, so equality checks do not depend on
     * using INSTANCE.
     */
    public static final class FreeBet extends BetslipTokenStyle {
        @NotNull
        public static final BetslipTokenStyle.FreeBet INSTANCE = new BetslipTokenStyle.FreeBet();

        @Override
        @NotNull
        public final y0 getBackgroundBrush(@Nullable Composer composer) {
            // Index 0 gets the dark shade and index 1 the light shade, so the list passed on below
            // runs from dark to light.
            Color[] colors = new Color[2];
            // opens the replace group with the given key; closed by composer.endReplaceGroup()
            long darkColor = CardSurfaceHandler.startGroupWithBackgroundTokens(composer, -1394304925, composer).yellow.dark;
            colors[0] = JavaComposeBridge.color(darkColor);
            // The light shade comes from a fresh KdsTheme.getColorScheme lookup rather than from
            // the token set the helper returned; both go through the same composer.
            long lightColor = KdsTheme.getColorScheme(composer).getBackgroundTokens().yellow.light;
            colors[1] = JavaComposeBridge.color(lightColor);
            // Every getter in this hierarchy passes the same 0.0F and 14 here; only the color list
            // changes between kinds.
            y0 brush = y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14);
            // Runs after every composer read above and before the return. It pairs with the group
            // opened inside the CardSurfaceHandler call, and without it that group would stay open
            // for the caller.
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        @NotNull
        public final RadioButtonStyle getRadioButtonState(@Nullable Composer composer) {
            // Opens its group directly, unlike the brush getters, and closes it just before
            // returning.
            composer.startReplaceGroup(138771909);
            RadioButtonColors defaults = RadioButtonDefaults.colors(composer);
            long selectedInnerColor = KdsTheme.getColorScheme(composer).getB2bTokens().yellow.deep;
            long unselectedBorderColor = KdsTheme.getColorScheme(composer).getB2bTokens().outline.primary.med;
            long unselectedBorderDisabledColor = KdsTheme.getColorScheme(composer).getBackgroundTokens().disabled.deep;
            long selectionColor = KdsTheme.getColorScheme(composer).getB2bTokens().selection.primary.med;
            // Six colors go to copy in this order: yellow deep, selection primary med, yellow soft
            // background, selectionColor, outline primary med and disabled deep background. The
            // second is read inline but holds the same token as selectionColor.
            RadioButtonColors colors = RadioButtonColors.copy(defaults,
                    selectedInnerColor, KdsTheme.getColorScheme(composer).getB2bTokens().selection.primary.med,
                    KdsTheme.getColorScheme(composer).getBackgroundTokens().yellow.soft, selectionColor,
                    unselectedBorderColor, unselectedBorderDisabledColor);
            // The copied colors are wrapped so that callers receive a RadioButtonStyle whatever
            // the kind.
            RadioButtonStyle.Custom style = new RadioButtonStyle.Custom(colors);
            composer.endReplaceGroup();
            return style;
        }

        @Override
        @NotNull
        public final y0 getBorderBrush(@Nullable Composer composer) {
            Color[] colors = new Color[2];
            // The border starts at the yellow med B2b token, not the yellow background tokens used
            // by getBackgroundBrush.
            long tokenColor = CardSurfaceHandler.startGroupWithB2bTokens(composer, -2027504416, composer).yellow.med;
            colors[0] = JavaComposeBridge.color(tokenColor);
            long neutralColor = KdsTheme.getColorScheme(composer).getB2bTokens().neutral.primary.med;
            colors[1] = JavaComposeBridge.color(neutralColor);
            y0 brush = y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14);
            composer.endReplaceGroup();
            return brush;
        }

        /**
         * Any FreeBet equals any other, which keeps it consistent with the constant hashCode
         * below.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BetslipTokenStyle.FreeBet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1409901801;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FreeBet";
        }
    }

    /**
     * Reads blue background tokens for getBackgroundBrush but moonlightBlue tokens for the radio
     * button and the border.
     */
    public static final class FullBet extends BetslipTokenStyle {
        @NotNull
        public static final BetslipTokenStyle.FullBet INSTANCE = new BetslipTokenStyle.FullBet();

        @Override
        @NotNull
        public final y0 getBackgroundBrush(@Nullable Composer composer) {
            Color[] colors = new Color[2];
            // Same dark-then-light order as FreeBet, here using the blue background tokens.
            long darkColor = CardSurfaceHandler.startGroupWithBackgroundTokens(composer, -916406138, composer).blue.dark;
            colors[0] = JavaComposeBridge.color(darkColor);
            long lightColor = KdsTheme.getColorScheme(composer).getBackgroundTokens().blue.light;
            colors[1] = JavaComposeBridge.color(lightColor);
            y0 brush = y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        @NotNull
        public final RadioButtonStyle getRadioButtonState(@Nullable Composer composer) {
            // Each getter across the four kinds uses its own group key; no two keys in this class
            // are equal.
            composer.startReplaceGroup(616670696);
            RadioButtonColors defaults = RadioButtonDefaults.colors(composer);
            long selectedInnerColor = KdsTheme.getColorScheme(composer).getB2bTokens().moonlightBlue.dark;
            long unselectedBorderColor = KdsTheme.getColorScheme(composer).getB2bTokens().outline.primary.med;
            long unselectedBorderDisabledColor = KdsTheme.getColorScheme(composer).getBackgroundTokens().disabled.deep;
            long selectionColor = KdsTheme.getColorScheme(composer).getB2bTokens().selection.primary.med;
            // Holds the same selection primary med token as selectionColor. The two feed the
            // second and fourth copy arguments.
            long selectionDisabledColor = KdsTheme.getColorScheme(composer).getB2bTokens().selection.primary.med;
            // Same argument order as FreeBet; only the first value (moonlightBlue dark) and the
            // third (moonlightBlue soft background) change.
            RadioButtonColors colors = RadioButtonColors.copy(defaults,
                    selectedInnerColor, selectionColor,
                    KdsTheme.getColorScheme(composer).getBackgroundTokens().moonlightBlue.soft, selectionDisabledColor,
                    unselectedBorderColor, unselectedBorderDisabledColor);
            RadioButtonStyle.Custom style = new RadioButtonStyle.Custom(colors);
            composer.endReplaceGroup();
            return style;
        }

        @Override
        @NotNull
        public final y0 getBorderBrush(@Nullable Composer composer) {
            Color[] colors = new Color[2];
            // The border starts at the moonlightBlue med B2b token and ends at the shared neutral
            // token.
            long tokenColor = CardSurfaceHandler.startGroupWithB2bTokens(composer, -1549605629, composer).moonlightBlue.med;
            colors[0] = JavaComposeBridge.color(tokenColor);
            long neutralColor = KdsTheme.getColorScheme(composer).getB2bTokens().neutral.primary.med;
            colors[1] = JavaComposeBridge.color(neutralColor);
            y0 brush = y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BetslipTokenStyle.FullBet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant, because all FullBet objects are equal under equals.
            return -1317341164;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FullBet";
        }
    }

    /**
     * Style with no token colors. Each getter still opens and closes its own replace group, so
     * callers see the same composer pairing as with the other kinds.
     */
    public static final class NoBet extends BetslipTokenStyle {
        @NotNull
        public static final BetslipTokenStyle.NoBet INSTANCE = new BetslipTokenStyle.NoBet();

        @Override
        @NotNull
        public final y0 getBackgroundBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(-723444768);
            // Built from an empty list, so no theme colors are read and the composer is used only
            // for the group.
            y0 brush = y.a_2.a(EmptyList.INSTANCE, 0.0F, 14);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        @NotNull
        public final RadioButtonStyle getRadioButtonState(@Nullable Composer composer) {
            composer.startReplaceGroup(-2065759810);
            // Returns the shared default style instead of a Custom one, so no RadioButtonDefaults
            // lookup takes place.
            RadioButtonStyle.Default style = RadioButtonStyle.Default.INSTANCE;
            composer.endReplaceGroup();
            return style;
        }

        @Override
        @NotNull
        public final y0 getBorderBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(-2134601597);
            // Same empty-list construction as the background, so border and background match for
            // this kind.
            y0 brush = y.a_2.a(EmptyList.INSTANCE, 0.0F, 14);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BetslipTokenStyle.NoBet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1761048518;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns NONE rather than the class name, unlike FreeBet and FullBet.
            return "NONE";
        }
    }

    /**
     * Jade style. Its toString yields RiskFree, which is shorter than the class name.
     */
    public static final class RiskFreeBet extends BetslipTokenStyle {
        @NotNull
        public static final BetslipTokenStyle.RiskFreeBet INSTANCE = new BetslipTokenStyle.RiskFreeBet();

        @Override
        @NotNull
        public final y0 getBackgroundBrush(@Nullable Composer composer) {
            Color[] colors = new Color[2];
            // Jade dark then jade light, in the same dark-to-light order as the other colored
            // kinds.
            long darkColor = CardSurfaceHandler.startGroupWithBackgroundTokens(composer, 436805629, composer).jade.dark;
            colors[0] = JavaComposeBridge.color(darkColor);
            long lightColor = KdsTheme.getColorScheme(composer).getBackgroundTokens().jade.light;
            colors[1] = JavaComposeBridge.color(lightColor);
            y0 brush = y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        @NotNull
        public final RadioButtonStyle getRadioButtonState(@Nullable Composer composer) {
            composer.startReplaceGroup(717547227);
            RadioButtonColors defaults = RadioButtonDefaults.colors(composer);
            long selectedInnerColor = KdsTheme.getColorScheme(composer).getB2bTokens().jade.dark;
            long unselectedBorderColor = KdsTheme.getColorScheme(composer).getB2bTokens().outline.primary.med;
            long unselectedBorderDisabledColor = KdsTheme.getColorScheme(composer).getBackgroundTokens().disabled.deep;
            long selectionColor = KdsTheme.getColorScheme(composer).getB2bTokens().selection.primary.med;
            long selectionDisabledColor = KdsTheme.getColorScheme(composer).getB2bTokens().selection.primary.med;
            // Same six-argument order as FullBet, with jade dark and jade soft in the first and
            // third places.
            RadioButtonColors colors = RadioButtonColors.copy(defaults,
                    selectedInnerColor, selectionColor,
                    KdsTheme.getColorScheme(composer).getBackgroundTokens().jade.soft, selectionDisabledColor,
                    unselectedBorderColor, unselectedBorderDisabledColor);
            RadioButtonStyle.Custom style = new RadioButtonStyle.Custom(colors);
            composer.endReplaceGroup();
            return style;
        }

        @Override
        @NotNull
        public final y0 getBorderBrush(@Nullable Composer composer) {
            Color[] colors = new Color[2];
            // The jade med B2b token starts the border. The neutral token that follows is shared
            // by all three colored kinds.
            long tokenColor = CardSurfaceHandler.startGroupWithB2bTokens(composer, -2012509408, composer).jade.med;
            colors[0] = JavaComposeBridge.color(tokenColor);
            long neutralColor = KdsTheme.getColorScheme(composer).getB2bTokens().neutral.primary.med;
            colors[1] = JavaComposeBridge.color(neutralColor);
            y0 brush = y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BetslipTokenStyle.RiskFreeBet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with equals treating every RiskFreeBet as equal.
            return -309513335;
        }

        @Override
        @NotNull
        public final String toString() {
            return "RiskFree";
        }
    }
}
