/*
 * Describes how a message component is colored, spaced and decorated through two families of
 * singleton styles, outlined and filled, each with severity variants. Every lookup except
 * getSeverity reads theme tokens through the Compose Composer inside a replace group, so these
 * methods are meant to run during composition with a live composer, which they call directly. The
 * root interface supplies the default spacing and a null icon. Each family interface fixes the
 * text, icon, background and outline colors, and each final class adds its severity, content
 * color, its two brushes and usually an icon. Outlined styles paint with solid brushes, while the
 * filled Success, Info, Warning and Error styles get radial gradient brushes.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import androidx.compose.foundation.text.c1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Brush;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.ModelUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Appearance contract for one message style. The shown implementations hold no fields beyond
 * static constants, so each class's static instance is all that is needed, and equality depends
 * only on the class.
 */
public interface MessageStyle {
    /**
     * Importance rank that needs no composer. The shown styles use 0 for Default and Promotional,
     * 1 for Success, 2 for Info, 3 for Warning and 4 for Error, the same in both families, so an
     * OutlinedWarning (3) outranks a FilledSuccess (1).
     */
    int getSeverity();
    /**
     * Colors come back as the packed long of a Compose Color, as with every long getter here; each
     * takes the composer because the implementations read the current theme through it.
     */
    long getTitleColor(@Nullable Composer $composer);

    long getDescriptionColor(@Nullable Composer $composer);

    /**
     * Kept separate from the title color even though the filled family returns the same token for
     * both.
     */
    long getActionColor(@Nullable Composer $composer);

    long getIconColor(@Nullable Composer $composer);

    /**
     * Single-color background kept alongside getBackgroundBrush; the two are set independently, so
     * this family-wide color can differ from the per-style brush.
     */
    long getBackgroundColor(@Nullable Composer $composer);

    /**
     * Neither family interface gives this a default, so each concrete style must supply it: the
     * severity styles pick the primary token of their severity, and Default and Promotional pick a
     * neutral or contrast token.
     */
    long getContentColor(@Nullable Composer $composer);

    /**
     * Painted background, never null. For the filled Success, Info, Warning and Error styles it is
     * a gradient, so replacing it with getBackgroundColor would lose that.
     */
    @NotNull
    Brush getBackgroundBrush(@Nullable Composer $composer);

    /**
     * Family-wide outline color; each style's own border comes from getBorderBrush instead.
     */
    long getOutlineColor(@Nullable Composer $composer);

    /**
     * Per-style border. It is solid for the outlined styles and for FilledDefault and
     * FilledPromotional, and a gradient for the other filled styles.
     */
    @NotNull
    Brush getBorderBrush(@Nullable Composer $composer);

    /**
     * Outlined styles inherit this value from messageSpacing, and FilledMessageStyle overrides it
     * with filledMessageSpacing. The start and end calls must stay paired around the theme read,
     * because returning between them would leave the replace group open and unbalance the
     * composer's group stack.
     */
    default float getSpacing(@Nullable Composer $composer) {
        // The integer key identifies this group to the composer, so a copied method should get a
        // different key rather than reuse this one.
        $composer.startReplaceGroup(-2011690160);
        float result = KdsTheme.getComponentSemantics($composer).messageSpacing;
        $composer.endReplaceGroup();
        return result;
    }

    /**
     * The default is no icon. OutlinedDefault and FilledDefault keep this null, so callers have to
     * handle a missing icon. The empty group is still opened and closed, so this call occupies a
     * group just as the overriding versions do.
     */
    @Nullable
    default MessageIcon getIcon(@Nullable Composer $composer) {
        $composer.startReplaceGroup(1100317449);
        $composer.endReplaceGroup();
        return null;
    }

    /**
     * Outlined family: all six outlined styles share the title, description, action and icon
     * colors, the container background color and the neutral outline color set here, and they take
     * messageSpacing from the root default. Each class supplies its severity, content color and
     * two brushes, and every class except OutlinedDefault also supplies an icon.
     */
    interface OutlinedMessageStyle extends com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle {
        @Override
        default long getTitleColor(@Nullable Composer $composer) {
            // This method ends a replace group but has no startReplaceGroup of its own; the group
            // key goes to the token helper along with the composer. The end call has to follow
            // that read directly so start and end stay matched, and the same pattern recurs in
            // each method below that hands a key to a helper. Title text uses the message
            // secondary token.
            long result = LayoutHelpers.getTextTokens($composer, -113423848, $composer).message.secondary;
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getDescriptionColor(@Nullable Composer $composer) {
            // Description text is neutral primary here, compared with neutral muted in the filled
            // family.
            long result = ModelUtils2.getRaltefenTokens($composer, 1753013248, $composer).neutral.primary;
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getActionColor(@Nullable Composer $composer) {
            // Action text uses message primary, which differs from the title's secondary token.
            long result = LayoutHelpers.getTextTokens($composer, -1326203840, $composer).message.primary;
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getIconColor(@Nullable Composer $composer) {
            // Family icon color is neutral primary. Each style's IconRes is built with its own
            // severity color, so changing this value does not change those per-style colors.
            long result = CardSurfaceHandler.currentKdsTheme($composer, -1924431361, $composer).getNeutral().getPrimary();
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getBackgroundColor(@Nullable Composer $composer) {
            // Container color for every outlined style regardless of severity; the severity shows
            // through getBackgroundBrush instead.
            long result = (CardSurfaceHandler.currentKdsColors($composer, 1280294785, $composer)).getContainer();
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getOutlineColor(@Nullable Composer $composer) {
            // Neutral stroke for every outlined style, whereas getBorderBrush picks a
            // severity-colored border.
            long result = CardSurfaceHandler.currentKdsColors($composer, 1757661483, $composer).getNeutral().stroke.primary;
            $composer.endReplaceGroup();
            return result;
        }

        /**
         * Outlined info style, rank 2, with an info-colored solid background and border and the
         * info icon. equals accepts any OutlinedInfo and hashCode is constant, so even a second
         * instance would compare and hash the same as instance. toString yields only Info, the
         * same text as FilledInfo, so it cannot tell the families apart, while equals can.
         */
        final class OutlinedInfo implements MessageStyle.OutlinedMessageStyle {
            /**
             * Public, so the rank can be read without an instance; getSeverity returns this value.
             */
            public static final int severity = 2;
            /**
             * Single shared object; the class holds no state, so one instance serves every
             * message.
             */
            @NotNull
            public static final MessageStyle.OutlinedMessageStyle.OutlinedInfo instance = new MessageStyle.OutlinedMessageStyle.OutlinedInfo();

            @Override
            public int getSeverity() {
                return severity;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(1111959509);
                // Solid brush over the info primary background token, so unlike FilledInfo this
                // background has no gradient.
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).background().info.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(423255703);
                // Border is info secondary, which differs from the family's neutral outline from
                // getOutlineColor.
                SolidColor result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).border().info.secondary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                // Content uses the info primary token, with the same key-and-end pairing as the
                // family methods.
                long result = ModelUtils2.getRaltefenTokens($composer, 1324850433, $composer).info.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-374239938);
                // Builds a new IconRes on each call from the info drawable and the info secondary
                // foreground color.
                MessageIcon result = new MessageIcon.IconRes(R.drawable.ic_info_icon, KdsTheme.getColorScheme($composer).foreground().info.secondary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.OutlinedMessageStyle.OutlinedInfo;
            }

            @Override
            public int hashCode() {
                // A constant hash keeps equal objects hashing alike, since equals treats every
                // OutlinedInfo as equal.
                return 725600570;
            }

            @Override
            @NotNull
            public String toString() {
                return "Info";
            }
        }

        /**
         * Outlined success style, rank 1, the lowest non-zero severity. It uses success
         * background, border and content colors with the open checkmark icon, and its toString
         * text Success matches FilledSuccess.
         */
        final class OutlinedSuccess implements MessageStyle.OutlinedMessageStyle {
            public static final int severity = 1;
            @NotNull
            public static final MessageStyle.OutlinedMessageStyle.OutlinedSuccess instance = new MessageStyle.OutlinedMessageStyle.OutlinedSuccess();

            @Override
            public int getSeverity() {
                return severity;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-208184392);
                // Solid success primary background.
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).background().success.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-324495946);
                // Border uses success secondary from the scheme's border tokens.
                SolidColor result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).border().success.secondary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                long result = ModelUtils2.getRaltefenTokens($composer, -1641363700, $composer).success.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(1241944495);
                // Pairs the checkmark drawable with the success secondary foreground; the filled
                // success style uses inverse tertiary instead.
                MessageIcon result = new MessageIcon.IconRes(R.drawable.ic_checkmark_open, KdsTheme.getColorScheme($composer).foreground().success.secondary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.OutlinedMessageStyle.OutlinedSuccess;
            }

            @Override
            public int hashCode() {
                return 278659063;
            }

            @Override
            @NotNull
            public String toString() {
                return "Success";
            }
        }

        /**
         * Outlined warning style, rank 3, with warning background, border, content and icon, all
         * solid. Equality and hashing follow the same class-based rule as OutlinedInfo.
         */
        final class OutlinedWarning implements MessageStyle.OutlinedMessageStyle {
            public static final int severity = 3;
            @NotNull
            public static final MessageStyle.OutlinedMessageStyle.OutlinedWarning instance = new MessageStyle.OutlinedMessageStyle.OutlinedWarning();

            @Override
            public int getSeverity() {
                return severity;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-209570159);
                SolidColor result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).background().warning.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-325881713);
                SolidColor result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).border().warning.secondary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                long result = ModelUtils2.getRaltefenTokens($composer, -1642749467, $composer).warning.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(1240558728);
                // Icon color is warning secondary, whereas FilledWarning pairs the same drawable
                // with warning primary.
                MessageIcon result = new MessageIcon.IconRes(R.drawable.ic_warning, KdsTheme.getColorScheme($composer).foreground().warning.secondary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.OutlinedMessageStyle.OutlinedWarning;
            }

            @Override
            public int hashCode() {
                return -1024692336;
            }

            @Override
            @NotNull
            public String toString() {
                return "Warning";
            }
        }

        /**
         * Outlined error style with rank 4, above every other shown style. Its brushes, content
         * and icon all draw on error tokens.
         */
        final class OutlinedError implements MessageStyle.OutlinedMessageStyle {
            public static final int severity = 4;
            @NotNull
            public static final MessageStyle.OutlinedMessageStyle.OutlinedError instance = new MessageStyle.OutlinedMessageStyle.OutlinedError();

            @Override
            public int getSeverity() {
                return severity;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(2014165437);
                // Solid error primary background, paired with the error secondary border below.
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).background().error.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(2139183931);
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).border().error.secondary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                long result = ModelUtils2.getRaltefenTokens($composer, 23849489, $composer).error.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-1108344460);
                // Pairs the error drawable with the error secondary foreground color.
                MessageIcon result = new MessageIcon.IconRes(R.drawable.ic_error_outlined, KdsTheme.getColorScheme($composer).foreground().error.secondary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.OutlinedMessageStyle.OutlinedError;
            }

            @Override
            public int hashCode() {
                return 1015217916;
            }

            @Override
            @NotNull
            public String toString() {
                return "Error";
            }
        }

        /**
         * Outlined promotional style. It has no severity constant and returns 0 like
         * OutlinedDefault, and its background, border and content tokens match OutlinedDefault
         * exactly, so the promotional icon is the only visual difference between the two.
         */
        final class OutlinedPromotional implements MessageStyle.OutlinedMessageStyle {
            @NotNull
            public static final MessageStyle.OutlinedMessageStyle.OutlinedPromotional instance = new MessageStyle.OutlinedMessageStyle.OutlinedPromotional();

            @Override
            public int getSeverity() {
                return 0;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-667085309);
                // Neutral fill primary, the same token OutlinedDefault uses.
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).background().neutral.fill.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(302326017);
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).border().neutral.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                // Content uses neutral accent rather than a severity token.
                long result = ModelUtils2.getRaltefenTokens($composer, -373115049, $composer).neutral.accent;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(1470265466);
                // Reuses the shared Promotional icon object instead of building an IconRes, so no
                // drawable or color is chosen here.
                MessageIcon result = MessageIcon.Promotional.INSTANCE;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.OutlinedMessageStyle.OutlinedPromotional;
            }

            @Override
            public int hashCode() {
                return -621932030;
            }

            @Override
            @NotNull
            public String toString() {
                return "Promotional";
            }
        }

        /**
         * Outlined default style, rank 0, with a neutral background and border and neutral accent
         * content. It does not override getIcon, so it inherits the null icon and shows none.
         */
        final class OutlinedDefault implements MessageStyle.OutlinedMessageStyle {
            @NotNull
            public static final MessageStyle.OutlinedMessageStyle.OutlinedDefault instance = new MessageStyle.OutlinedMessageStyle.OutlinedDefault();

            @Override
            public int getSeverity() {
                return 0;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-644274314);
                // Same neutral fill token as OutlinedPromotional.
                SolidColor result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).background().neutral.fill.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-760585868);
                SolidColor result = arch.compose.JavaComposeBridge.solidColor(KdsTheme.getColorScheme($composer).border().neutral.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                long result = ModelUtils2.getRaltefenTokens($composer, -2077453622, $composer).neutral.accent;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.OutlinedMessageStyle.OutlinedDefault;
            }

            @Override
            public int hashCode() {
                return -604334539;
            }

            @Override
            @NotNull
            public String toString() {
                return "Default";
            }
        }
    }

    /**
     * Filled family: title and action both use message accent, description uses neutral muted and
     * the icon color uses base primary. The background and outline colors are both inverse fill
     * primary, so the outline color equals the background color. Spacing switches to
     * filledMessageSpacing for all six filled styles.
     */
    interface FilledMessageStyle extends com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle {
        @Override
        default long getTitleColor(@Nullable Composer $composer) {
            long result = LayoutHelpers.getTextTokens($composer, 1990841014, $composer).message.accent;
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getDescriptionColor(@Nullable Composer $composer) {
            // Description text is neutral muted, compared with neutral primary in the outlined
            // family.
            long result = ModelUtils2.getRaltefenTokens($composer, -1923213362, $composer).neutral.muted;
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getActionColor(@Nullable Composer $composer) {
            // Repeats the title's message accent token, so title and action share a color in this
            // family.
            long result = LayoutHelpers.getTextTokens($composer, 1326993294, $composer).message.accent;
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getIconColor(@Nullable Composer $composer) {
            // Icon color comes from the theme's base primary token.
            long result = CardSurfaceHandler.currentKdsTheme($composer, -649773713, $composer).base.primary;
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getBackgroundColor(@Nullable Composer $composer) {
            long result = CardSurfaceHandler.currentKdsColors($composer, -1481181011, $composer).inverse.fill.primary;
            $composer.endReplaceGroup();
            return result;
        }

        @Override
        default long getOutlineColor(@Nullable Composer $composer) {
            // Outline uses the same inverse fill primary as getBackgroundColor above.
            long result = (CardSurfaceHandler.currentKdsColors($composer, -886597949, $composer)).inverse.fill.primary;
            $composer.endReplaceGroup();
            return result;
        }

        /**
         * Overrides the root spacing: any filled style uses filledMessageSpacing, while outlined
         * styles keep messageSpacing. The start and end calls bracket the read just as in the root
         * default.
         */
        @Override
        default float getSpacing(@Nullable Composer $composer) {
            $composer.startReplaceGroup(-674336521);
            float result = KdsTheme.getComponentSemantics($composer).filledMessageSpacing;
            $composer.endReplaceGroup();
            return result;
        }

        /**
         * Filled success style, rank 1, with gradient background and border built from success
         * tokens, success content color and the checkmark icon.
         */
        final class FilledSuccess implements MessageStyle.FilledMessageStyle {
            public static final int severity = 1;
            @NotNull
            public static final MessageStyle.FilledMessageStyle.FilledSuccess instance = new MessageStyle.FilledMessageStyle.FilledSuccess();

            @Override
            public int getSeverity() {
                return severity;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                // c1.b receives the success accent color, the scheme's base background and the
                // composer, and its result is held as a RadialGradientBrush. Only the first theme
                // read passes a group key, and endReplaceGroup follows the whole expression.
                RadialGradientBrush result = c1.b(CardSurfaceHandler.currentKdsColors($composer, 772988182, $composer).success.accent, (KdsTheme.getColorScheme($composer)).background().base, $composer);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                // Border gradient input is the success secondary color plus the border success
                // tertiary token; unlike the background, neither color here is the base
                // background.
                RadialGradientBrush result = c1.b(CardSurfaceHandler.currentKdsTheme($composer, 1774090840, $composer).success.secondary, KdsTheme.getColorScheme($composer).border().success.tertiary, $composer);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                long result = ModelUtils2.getRaltefenTokens($composer, 1198113090, $composer).success.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-1513369665);
                // Icon color is the inverse tertiary foreground rather than a success token,
                // unlike OutlinedSuccess.
                MessageIcon result = new MessageIcon.IconRes(R.drawable.ic_checkmark_open, KdsTheme.getColorScheme($composer).foreground().inverse.tertiary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.FilledMessageStyle.FilledSuccess;
            }

            @Override
            public int hashCode() {
                return -1976405453;
            }

            @Override
            @NotNull
            public String toString() {
                return "Success";
            }
        }

        /**
         * Filled default style, rank 0, with a solid base background, a base primary border and
         * contrast primary content. getIcon is inherited from the root, so it has no icon.
         */
        final class FilledDefault implements MessageStyle.FilledMessageStyle {
            @NotNull
            public static final MessageStyle.FilledMessageStyle.FilledDefault instance = new MessageStyle.FilledMessageStyle.FilledDefault();

            @Override
            public int getSeverity() {
                return 0;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(1494192280);
                // Solid base background, the same token the gradient styles pass as their second
                // background color.
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).background().base);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(-1799672358);
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).border().base.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                // Contrast primary, the same token FilledPromotional uses.
                long result = ModelUtils2.getRaltefenTokens($composer, 1919317188, $composer).contrast.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.FilledMessageStyle.FilledDefault;
            }

            @Override
            public int hashCode() {
                return 1435568241;
            }

            @Override
            @NotNull
            public String toString() {
                return "Default";
            }
        }

        /**
         * Filled warning style, rank 3, built like FilledSuccess but from warning tokens.
         */
        final class FilledWarning implements MessageStyle.FilledMessageStyle {
            public static final int severity = 3;
            @NotNull
            public static final MessageStyle.FilledMessageStyle.FilledWarning instance = new MessageStyle.FilledMessageStyle.FilledWarning();

            @Override
            public int getSeverity() {
                return severity;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                // Warning accent and the base background feed the gradient, through the same
                // helper as the other filled severities.
                RadialGradientBrush result = c1.b(CardSurfaceHandler.currentKdsColors($composer, -1855690851, $composer).warning.accent, (KdsTheme.getColorScheme($composer)).background().base, $composer);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                RadialGradientBrush result = c1.b(CardSurfaceHandler.currentKdsTheme($composer, -854588193, $composer).warning.secondary, KdsTheme.getColorScheme($composer).border().warning.tertiary, $composer);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                long result = ModelUtils2.getRaltefenTokens($composer, -1430565943, $composer).warning.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(152918598);
                // Warning primary foreground for the icon, whereas FilledSuccess and FilledInfo
                // use inverse tokens.
                MessageIcon result = new MessageIcon.IconRes(R.drawable.ic_warning, KdsTheme.getColorScheme($composer).foreground().warning.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.FilledMessageStyle.FilledWarning;
            }

            @Override
            public int hashCode() {
                return 1015210444;
            }

            @Override
            @NotNull
            public String toString() {
                return "Warning";
            }
        }

        /**
         * Filled info style, rank 2, with info tokens for its gradients and content.
         */
        final class FilledInfo implements MessageStyle.FilledMessageStyle {
            public static final int severity = 2;
            @NotNull
            public static final MessageStyle.FilledMessageStyle.FilledInfo instance = new MessageStyle.FilledMessageStyle.FilledInfo();

            @Override
            public int getSeverity() {
                return severity;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                // Info accent and the base background feed the gradient.
                RadialGradientBrush result = c1.b(CardSurfaceHandler.currentKdsColors($composer, 164413401, $composer).info.accent, (KdsTheme.getColorScheme($composer)).background().base, $composer);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                RadialGradientBrush result = c1.b(CardSurfaceHandler.currentKdsTheme($composer, 48101847, $composer).info.secondary, KdsTheme.getColorScheme($composer).border().info.tertiary, $composer);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                long result = ModelUtils2.getRaltefenTokens($composer, -1268765907, $composer).info.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(1614542288);
                // Icon color is inverse primary, while FilledSuccess uses inverse tertiary.
                MessageIcon result = new MessageIcon.IconRes(R.drawable.ic_info_icon, KdsTheme.getColorScheme($composer).foreground().inverse.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.FilledMessageStyle.FilledInfo;
            }

            @Override
            public int hashCode() {
                return -753082242;
            }

            @Override
            @NotNull
            public String toString() {
                return "Info";
            }
        }

        /**
         * Filled error style with the highest shown rank, 4, using error tokens for its gradients,
         * content and icon.
         */
        final class FilledError implements MessageStyle.FilledMessageStyle {
            public static final int severity = 4;
            @NotNull
            public static final MessageStyle.FilledMessageStyle.FilledError instance = new MessageStyle.FilledMessageStyle.FilledError();

            @Override
            public int getSeverity() {
                return severity;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                RadialGradientBrush result = c1.b(CardSurfaceHandler.currentKdsColors($composer, -124123919, $composer).error.accent, (KdsTheme.getColorScheme($composer)).background().base, $composer);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                // Border gradient input is error secondary plus border error tertiary.
                RadialGradientBrush result = c1.b(CardSurfaceHandler.currentKdsTheme($composer, 565185203, $composer).error.secondary, KdsTheme.getColorScheme($composer).border().error.tertiary, $composer);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                long result = ModelUtils2.getRaltefenTokens($composer, -1603009507, $composer).error.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(1880198618);
                // Error primary foreground for the icon, matching the warning style's choice of a
                // primary token.
                MessageIcon result = new MessageIcon.IconRes(R.drawable.ic_error_outlined, KdsTheme.getColorScheme($composer).foreground().error.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.FilledMessageStyle.FilledError;
            }

            @Override
            public int hashCode() {
                return -1874276296;
            }

            @Override
            @NotNull
            public String toString() {
                return "Error";
            }
        }

        /**
         * Filled promotional style, rank 0, with the same solid brushes and content color as
         * FilledDefault; only the shared promotional icon differs.
         */
        final class FilledPromotional implements MessageStyle.FilledMessageStyle {
            @NotNull
            public static final MessageStyle.FilledMessageStyle.FilledPromotional instance = new MessageStyle.FilledMessageStyle.FilledPromotional();

            @Override
            public int getSeverity() {
                return 0;
            }

            @Override
            @NotNull
            public Brush getBackgroundBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(536673003);
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).background().base);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public Brush getBorderBrush(@Nullable Composer $composer) {
                $composer.startReplaceGroup(909387565);
                SolidColor result = arch.compose.JavaComposeBridge.solidColor((KdsTheme.getColorScheme($composer)).border().base.primary);
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public long getContentColor(@Nullable Composer $composer) {
                long result = ModelUtils2.getRaltefenTokens($composer, 766372119, $composer).contrast.primary;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            @NotNull
            public MessageIcon getIcon(@Nullable Composer $composer) {
                $composer.startReplaceGroup(1463447828);
                // Shared Promotional icon object, where FilledDefault inherits a null icon.
                MessageIcon result = MessageIcon.Promotional.INSTANCE;
                $composer.endReplaceGroup();
                return result;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof MessageStyle.FilledMessageStyle.FilledPromotional;
            }

            @Override
            public int hashCode() {
                return -481753538;
            }

            @Override
            @NotNull
            public String toString() {
                return "Promotional";
            }
        }
    }
}
