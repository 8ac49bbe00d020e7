/*
 * Models the fill variants of a betting odds button as singleton objects in three families: plain,
 * outlined and shaded. Each variant returns colours read from the current Compose theme and fixed
 * layout values. Callers take a variant's instance and, while composing, pass the active Composer
 * to ask it for text, icon, outline and unspecified colours; each colour getter closes a replace
 * group around its lookup. Layout values vary by family rather than by variant: plain and outlined
 * report height 0 and shaded 180; plain and shaded are enabled and outlined are not; each family
 * shares one alignment value. Variants compare by class, so any two instances of one class are
 * equal.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.ModelUtils2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.d;
import arch.compose.JavaComposeBridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Fill variants of an odds button; each one supplies its colours and layout values. */
public abstract class BettingOddsFillColors {

    /**
     * Icon colour of the odds button. The Filled variant of each family reads an accent or base
     * colour from the current card colours; every other variant returns the transparent colour
     * from JavaComposeBridge.
     */
    public abstract long getIconColor(@Nullable Composer composer);

    /**
     * Outline colour. Every variant reads it from the same text-colour set returned by
     * LayoutHelpers but picks a different entry: the plain or shaded outline, the accent or base
     * outline, or the primary content colour.
     */
    public abstract long getOutlineColor(@Nullable Composer composer);

    /**
     * Text colour. Every variant reads it from the theme tokens returned by ModelUtils2: the
     * plain, shaded or top-level content colour for the Transparent variants, and the filled
     * onBackground colour for all others.
     */
    public abstract long getTextColor(@Nullable Composer composer);

    /**
     * Alignment value for the variant. Plain variants return top-end, outlined return top-start
     * and shaded return bottom-start, each held in a static field of the variant.
     */
    @NotNull
    public abstract d getModifier();

    /**
     * Height for the variant: 0 for every plain and outlined variant, 180 for every shaded one. No
     * unit or scaling is applied in this class.
     */
    public abstract float getHeight();

    /**
     * True for every plain and shaded variant and false for every outlined one. The plain and
     * shaded values come from a static field; the outlined ones are literals.
     */
    public abstract boolean isEnabled();

    /**
     * Default unspecified colour: transparent. The four FilledContainer and PrimaryContainer
     * variants override it with a theme colour, and every other variant inherits this one.
     */
    public long getUnspecifiedColor(@Nullable Composer $composer) {
        // The start and end calls must stay balanced around the lookup. The composer tracks groups
        // by key, and a group left open would misplace every later group in the composition.
        $composer.startReplaceGroup(-938426242);
        long unspecified = JavaComposeBridge.colorTransparent();
        $composer.endReplaceGroup();
        return unspecified;
    }

    /**
     * Plain family. Each of its three variants aligns top-end, reports height 0 and is enabled;
     * they differ only in the colours they read.
     */
    public static abstract class PlainFill extends BettingOddsFillColors {

        /**
         * Plain variant with a transparent icon and the inherited transparent unspecified colour.
         * Its outline uses the dedicated plain outline entry rather than an accent.
         */
        public static final class PlainTransparent extends PlainFill {

            /**
             * Single shared instance. equals compares by class, so a second instance would still
             * compare equal to this one.
             */
            @NotNull
            public static final PlainTransparent instance = new PlainTransparent();
            /**
             * Returned by isEnabled, so this variant always reports enabled.
             */
            public static final boolean enabled = true;

            /**
             * Compose's top-end alignment, shared by all three plain variants through identical
             * fields.
             */
            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getTopEnd();

            @Override
            @NotNull
            public final String toString() {
                // Same text as the outlined and shaded Transparent variants, so toString alone
                // does not tell the families apart.
                return "Transparent";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Matches itself or any instance of this final class. Since the class has no
                // state, all instances are interchangeable.
                return this == other || other instanceof PlainTransparent;
            }

            @Override
            public final int hashCode() {
                // Fixed value, consistent with equals because every equal instance returns the
                // same number.
                return 883952369;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // The helper is handed the composer and a group key before this method calls
                // endReplaceGroup. Unlike getIconColor, no startReplaceGroup appears here, so the
                // helper call and the end call must stay together. The value is the plain content
                // colour.
                long onBackground = ModelUtils2.getThemeTokens($composer, -153869430, $composer).plain.content;
                $composer.endReplaceGroup();
                return onBackground;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Opens its own group with a distinct key before reading transparent, then closes
                // it. Start and end stay paired within this method.
                $composer.startReplaceGroup(-2078082263);
                long unspecified = JavaComposeBridge.colorTransparent();
                $composer.endReplaceGroup();
                return unspecified;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Reads the plain outline entry. As in getTextColor, the group ended below is
                // handed to the helper along with its key.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, 766573834, $composer).plainOutline;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                // Zero height, shared by every plain and outlined variant.
                return 0.0F;
            }

            @Override
            public final boolean isEnabled() {
                return enabled;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }
        }

        /**
         * Plain variant whose unspecified colour is overridden with the plain accent. Its text
         * uses the filled onBackground colour and its outline the accent outline.
         */
        public static final class PlainFilledContainer extends PlainFill {

            @NotNull
            public static final PlainFilledContainer instance = new PlainFilledContainer();
            public static final boolean enabled = true;

            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getTopEnd();

            @Override
            @NotNull
            public final String toString() {
                // Same text as the outlined and shaded FilledContainer variants.
                return "FilledContainer";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Class-based equality; the class is final and holds no state.
                return this == other || other instanceof PlainFilledContainer;
            }

            @Override
            public final int hashCode() {
                // Constant, consistent with the class-based equals.
                return 36729694;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // Filled onBackground text colour. The group is closed here after the helper
                // receives its key.
                long onBackground = ModelUtils2.getThemeTokens($composer, 74046717, $composer).filled.onBackground;
                $composer.endReplaceGroup();
                return onBackground;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Transparent icon read inside its own balanced group.
                $composer.startReplaceGroup(422956316);
                long unspecified = JavaComposeBridge.colorTransparent();
                $composer.endReplaceGroup();
                return unspecified;
            }

            @Override
            public final long getUnspecifiedColor(@Nullable Composer $composer) {
                // Replaces the inherited transparent colour with the plain accent from the current
                // card colours. The helper receives the key of the group closed below.
                long color = CardSurfaceHandler.currentColors($composer, 1903475845, $composer).plain.accent;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Accent outline entry, also used by the plain Filled variant and by two shaded
                // variants.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, 1715336829, $composer).outline.accent;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                // Zero height, as in every plain variant.
                return 0.0F;
            }

            @Override
            public final boolean isEnabled() {
                return enabled;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }
        }

        /**
         * Plain variant whose icon, rather than its unspecified colour, takes the plain accent. It
         * keeps the inherited transparent unspecified colour.
         */
        public static final class PlainFilled extends PlainFill {

            @NotNull
            public static final PlainFilled instance = new PlainFilled();
            public static final boolean enabled = true;

            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getTopEnd();

            @Override
            @NotNull
            public final String toString() {
                // Same text as OutlinedFilled and ShadedFilled.
                return "Filled";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Equal to itself or any other instance of this final, stateless class.
                return this == other || other instanceof PlainFilled;
            }

            @Override
            public final int hashCode() {
                // Constant hash matching the class-based equals.
                return 1165539427;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // Filled onBackground text colour, the same entry PlainFilledContainer uses.
                long onBackground = ModelUtils2.getThemeTokens($composer, -66225882, $composer).filled.onBackground;
                $composer.endReplaceGroup();
                return onBackground;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Icon colour is the plain accent, the value PlainFilledContainer uses for its
                // unspecified colour.
                long color = CardSurfaceHandler.currentColors($composer, -1980753369, $composer).plain.accent;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Accent outline entry from the text-colour set.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, 1240379302, $composer).outline.accent;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                // Zero height, like the other plain variants.
                return 0.0F;
            }

            @Override
            public final boolean isEnabled() {
                return enabled;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }
        }
    }

    /**
     * Outlined family. Each of its four variants aligns top-start, reports height 0 and returns
     * false from isEnabled; it is the only family that has a PrimaryContainer variant.
     */
    public static abstract class OutlinedFill extends BettingOddsFillColors {

        /**
         * Outlined variant with top-level content text, a transparent icon and the base outline.
         * It keeps the inherited transparent unspecified colour.
         */
        public static final class OutlinedTransparent extends OutlinedFill {

            @NotNull
            public static final OutlinedTransparent instance = new OutlinedTransparent();

            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getTopStart();

            @Override
            @NotNull
            public final String toString() {
                // Shares its text with PlainTransparent and ShadedTransparent.
                return "Transparent";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Class-based equality on a stateless final class.
                return this == other || other instanceof OutlinedTransparent;
            }

            @Override
            public final int hashCode() {
                // Fixed hash consistent with equals.
                return 1552710714;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // Reads the content colour directly from the theme tokens, not from a plain,
                // shaded or filled sub-entry.
                long content = ModelUtils2.getThemeTokens($composer, 800545169, $composer).content;
                $composer.endReplaceGroup();
                return content;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Opens and closes its own group around the transparent read.
                $composer.startReplaceGroup(-646999534);
                long unspecified = JavaComposeBridge.colorTransparent();
                $composer.endReplaceGroup();
                return unspecified;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Base outline entry, shared with OutlinedFilledContainer and OutlinedFilled.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, -1525067759, $composer).outline.base;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                return 0.0F;
            }

            @Override
            public final boolean isEnabled() {
                // Literal false, the value every outlined variant returns.
                return false;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }
        }

        /**
         * Outlined variant whose unspecified colour comes from the primary-container palette and
         * whose outline uses the primary content colour.
         */
        public static final class OutlinedPrimaryContainer extends OutlinedFill {

            @NotNull
            public static final OutlinedPrimaryContainer instance = new OutlinedPrimaryContainer();

            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getTopStart();

            @Override
            @NotNull
            public final String toString() {
                // The only variant whose toString returns this text.
                return "PrimaryContainer";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Class-based equality.
                return this == other || other instanceof OutlinedPrimaryContainer;
            }

            @Override
            public final int hashCode() {
                // Constant hash matching equals.
                return -1829768521;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // Filled onBackground text colour, like most non-Transparent variants.
                long onBackground = ModelUtils2.getThemeTokens($composer, 1371892338, $composer).filled.onBackground;
                $composer.endReplaceGroup();
                return onBackground;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Transparent icon inside a balanced group.
                $composer.startReplaceGroup(1720801937);
                long unspecified = JavaComposeBridge.colorTransparent();
                $composer.endReplaceGroup();
                return unspecified;
            }

            @Override
            public final long getUnspecifiedColor(@Nullable Composer $composer) {
                // Overrides the default transparent colour with the primary container's base
                // colour from the current card colours.
                long color = CardSurfaceHandler.currentColors($composer, -1093645830, $composer).primaryContainer.base;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Outline colour comes from the primary entry's content colour, reached through
                // getPrimary() rather than a field.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, -1281784846, $composer).getPrimary().content;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                return 0.0F;
            }

            @Override
            public final boolean isEnabled() {
                // Disabled, like every outlined variant.
                return false;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }
        }

        /**
         * Outlined variant whose unspecified colour is the outlined filled base colour. Its icon
         * stays transparent and its outline uses the base entry.
         */
        public static final class OutlinedFilledContainer extends OutlinedFill {

            @NotNull
            public static final OutlinedFilledContainer instance = new OutlinedFilledContainer();

            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getTopStart();

            @Override
            @NotNull
            public final String toString() {
                // Same text as PlainFilledContainer and ShadedFilledContainer.
                return "FilledContainer";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Equal to itself or any instance of this final class.
                return this == other || other instanceof OutlinedFilledContainer;
            }

            @Override
            public final int hashCode() {
                // Constant hash consistent with equals.
                return 410064935;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // Filled onBackground text colour.
                long onBackground = ModelUtils2.getThemeTokens($composer, -23386690, $composer).filled.onBackground;
                $composer.endReplaceGroup();
                return onBackground;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Transparent icon read in its own balanced group.
                $composer.startReplaceGroup(680605119);
                long unspecified = JavaComposeBridge.colorTransparent();
                $composer.endReplaceGroup();
                return unspecified;
            }

            @Override
            public final long getUnspecifiedColor(@Nullable Composer $composer) {
                // Reads the filled base colour nested under the outlined card colours.
                // OutlinedFilled uses the same colour for its icon.
                long color = CardSurfaceHandler.currentColors($composer, 1282553142, $composer).outlined.filled.base;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Base outline entry, as in the other outlined variants except PrimaryContainer.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, 1830673470, $composer).outline.base;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                return 0.0F;
            }

            @Override
            public final boolean isEnabled() {
                // Disabled, as in every outlined variant.
                return false;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }
        }

        /**
         * Outlined variant whose icon takes the outlined filled base colour. It keeps the
         * inherited transparent unspecified colour.
         */
        public static final class OutlinedFilled extends OutlinedFill {

            @NotNull
            public static final OutlinedFilled instance = new OutlinedFilled();

            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getTopStart();

            @Override
            @NotNull
            public final String toString() {
                // Same text as PlainFilled and ShadedFilled.
                return "Filled";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Class-based equality.
                return this == other || other instanceof OutlinedFilled;
            }

            @Override
            public final int hashCode() {
                // Constant hash matching equals.
                return -815080070;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // Filled onBackground text colour.
                long onBackground = ModelUtils2.getThemeTokens($composer, 1634656373, $composer).filled.onBackground;
                $composer.endReplaceGroup();
                return onBackground;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Outlined filled base colour, the value OutlinedFilledContainer uses for its
                // unspecified colour.
                long color = CardSurfaceHandler.currentColors($composer, -366765228, $composer).outlined.filled.base;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Base outline entry.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, -817047051, $composer).outline.base;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                return 0.0F;
            }

            @Override
            public final boolean isEnabled() {
                // Disabled, like the rest of the outlined family.
                return false;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }
        }
    }

    /**
     * Shaded family. Each of its three variants aligns bottom-start, reports height 180 and is
     * enabled; these are the only variants with a non-zero height.
     */
    public static abstract class ShadedFill extends BettingOddsFillColors {

        /**
         * Shaded variant with shaded content text, a transparent icon and the dedicated shaded
         * outline. It keeps the inherited transparent unspecified colour.
         */
        public static final class ShadedTransparent extends ShadedFill {

            @NotNull
            public static final ShadedTransparent instance = new ShadedTransparent();
            /**
             * Returned by getHeight. It is the same 180 in all three shaded variants, each holding
             * its own copy.
             */
            public static final float height = 180.0F;
            public static final boolean enabled = true;

            /**
             * Bottom-start alignment shared by the shaded family.
             */
            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getBottomStart();

            @Override
            @NotNull
            public final String toString() {
                // Same text as the plain and outlined Transparent variants.
                return "Transparent";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Class-based equality on a stateless final class.
                return this == other || other instanceof ShadedTransparent;
            }

            @Override
            public final int hashCode() {
                // Constant hash consistent with equals.
                return 1938385741;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // Shaded content colour from the theme tokens; the group is closed after the
                // helper receives its key.
                long content = ModelUtils2.getThemeTokens($composer, 1905042918, $composer).shaded.content;
                $composer.endReplaceGroup();
                return content;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Transparent icon inside its own balanced group.
                $composer.startReplaceGroup(-19169915);
                long unspecified = JavaComposeBridge.colorTransparent();
                $composer.endReplaceGroup();
                return unspecified;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Dedicated shaded outline entry, the counterpart of PlainTransparent's plain
                // outline.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, -1469481114, $composer).shadedOutline;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                return height;
            }

            @Override
            public final boolean isEnabled() {
                return enabled;
            }
        }

        /**
         * Shaded variant whose unspecified colour is the shaded accent. Its text uses filled
         * onBackground and its outline the accent entry.
         */
        public static final class ShadedFilledContainer extends ShadedFill {

            @NotNull
            public static final ShadedFilledContainer instance = new ShadedFilledContainer();
            public static final float height = 180.0F;
            public static final boolean enabled = true;

            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getBottomStart();

            @Override
            @NotNull
            public final String toString() {
                // Same text as the other FilledContainer variants.
                return "FilledContainer";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Equal to any instance of this final class.
                return this == other || other instanceof ShadedFilledContainer;
            }

            @Override
            public final int hashCode() {
                // Constant hash matching equals.
                return 2053785018;
            }

            @Override
            public final long getUnspecifiedColor(@Nullable Composer $composer) {
                // Overrides the default transparent colour with the shaded accent from the current
                // card colours.
                long color = CardSurfaceHandler.currentColors($composer, -332579103, $composer).shaded.accent;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // Filled onBackground text colour.
                long onBackground = ModelUtils2.getThemeTokens($composer, 2132959065, $composer).filled.onBackground;
                $composer.endReplaceGroup();
                return onBackground;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Transparent icon in a balanced group.
                $composer.startReplaceGroup(-1813098632);
                long unspecified = JavaComposeBridge.colorTransparent();
                $composer.endReplaceGroup();
                return unspecified;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Accent outline entry, shared with ShadedFilled and two plain variants.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, -520718119, $composer).outline.accent;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                // Shaded height of 180.
                return height;
            }

            @Override
            public final boolean isEnabled() {
                return enabled;
            }
        }

        /**
         * Shaded variant whose icon takes the shaded accent. It keeps the inherited transparent
         * unspecified colour.
         */
        public static final class ShadedFilled extends ShadedFill {

            @NotNull
            public static final ShadedFilled instance = new ShadedFilled();
            public static final float height = 180.0F;
            public static final boolean enabled = true;

            @NotNull
            public static final d modifier = androidx.compose.ui.Alignment.Companion.getBottomStart();

            @Override
            @NotNull
            public final String toString() {
                // Same text as PlainFilled and OutlinedFilled.
                return "Filled";
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                // Class-based equality.
                return this == other || other instanceof ShadedFilled;
            }

            @Override
            public final int hashCode() {
                // Constant hash consistent with equals.
                return -1822191993;
            }

            @Override
            public final long getTextColor(@Nullable Composer $composer) {
                // Filled onBackground text colour.
                long onBackground = ModelUtils2.getThemeTokens($composer, 1992686466, $composer).filled.onBackground;
                $composer.endReplaceGroup();
                return onBackground;
            }

            @Override
            @NotNull
            public final d getModifier() {
                return modifier;
            }

            @Override
            public final long getIconColor(@Nullable Composer $composer) {
                // Shaded accent, the same colour ShadedFilledContainer uses for its unspecified
                // colour.
                long color = CardSurfaceHandler.currentColors($composer, 78158979, $composer).shaded.accent;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final long getOutlineColor(@Nullable Composer $composer) {
                // Accent outline entry.
                long color = LayoutHelpers.startGroupAndGetTextColors($composer, -995675646, $composer).outline.accent;
                $composer.endReplaceGroup();
                return color;
            }

            @Override
            public final float getHeight() {
                // Height of 180, like the other shaded variants.
                return height;
            }

            @Override
            public final boolean isEnabled() {
                // Enabled, as in every shaded variant.
                return enabled;
            }
        }
    }
}
