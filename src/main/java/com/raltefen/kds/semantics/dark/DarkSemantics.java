/*
 * Builds the dark theme's six token trees once, when the class is initialized, and publishes each
 * root in a static final field. The static block works bottom-up. Leaf groups take ColorPalette
 * and BrandColors constants, either through a constructor or a static fromPacked factory. Each
 * leaf is then passed into its parent, up to one root per field. The six trees share no objects,
 * though many constants recur across them. Callers only read the fields, and no code here changes
 * them after the static block ends.
 */
package com.raltefen.kds.semantics.dark;

import com.raltefen.kds.brand.BrandColors;
import com.raltefen.kds.globals.ColorPalette;
import com.raltefen.kds.utils.BgGrayStrong;
import com.raltefen.kds.utils.BgTransparentHigh;
import com.raltefen.kds.utils.BorderOffWhite;
import com.raltefen.kds.utils.FgGradientPrimaryStrong;
import com.raltefen.kds.utils.OverlayPrimaryAlt;
import com.raltefen.kds.utils.BgGraySubtle;
import com.raltefen.kds.utils.BgTransparentInverted;
import com.raltefen.kds.utils.BorderPrimary;
import com.raltefen.kds.utils.FgGradientPrimarySubtle;
import com.raltefen.kds.utils.OverlaySection;
import com.raltefen.kds.utils.BackgroundAbsolute;
import com.raltefen.kds.utils.BackgroundColors;
import com.raltefen.kds.utils.BgAbsoluteWorldCup;
import com.raltefen.kds.utils.BgGreenColors;
import com.raltefen.kds.utils.BgTransparentLowColors;
import com.raltefen.kds.utils.BorderPurpleColors;
import com.raltefen.kds.utils.FgGrayColors;
import com.raltefen.kds.utils.TextColors;
import com.raltefen.kds.utils.BgAccentColors;
import com.raltefen.kds.utils.BgHighlightColors;
import com.raltefen.kds.utils.BgTransparentMediumColors;
import com.raltefen.kds.utils.BorderRedColors;
import com.raltefen.kds.utils.FgGreenColors;
import com.raltefen.kds.utils.TextAbsolute;
import com.raltefen.kds.utils.BgAmberColors;
import com.raltefen.kds.utils.BgLimeColors;
import com.raltefen.kds.utils.BgTransparentNoneColors;
import com.raltefen.kds.utils.BorderSkyColors;
import com.raltefen.kds.utils.FgLimeColors;
import com.raltefen.kds.utils.TextAbsoluteWorldCupColors;
import com.raltefen.kds.utils.BgBackdropColors;
import com.raltefen.kds.utils.BgNeonColors;
import com.raltefen.kds.utils.BgTransparentPrimaryColors;
import com.raltefen.kds.utils.BorderTealColors;
import com.raltefen.kds.utils.FgOffBlackColors;
import com.raltefen.kds.utils.TextGrayColors;
import com.raltefen.kds.utils.BgBrownColors;
import com.raltefen.kds.utils.BgOffBlack;
import com.raltefen.kds.utils.BgVioletColors;
import com.raltefen.kds.utils.BorderVioletColors;
import com.raltefen.kds.utils.FgPrimaryColors;
import com.raltefen.kds.utils.TextLinkColors;
import com.raltefen.kds.utils.BgContainer;
import com.raltefen.kds.utils.BgOffBlackPaleColors;
import com.raltefen.kds.utils.BgYellowColors;
import com.raltefen.kds.utils.BorderYellowColors;
import com.raltefen.kds.utils.FgPurpleColors;
import com.raltefen.kds.utils.BgContainerLowColors;
import com.raltefen.kds.utils.BgOffGray;
import com.raltefen.kds.utils.Border;
import com.raltefen.kds.utils.FgRedColors;
import com.raltefen.kds.utils.BgContainerLowestColors;
import com.raltefen.kds.utils.BgOffGrayMediumColors;
import com.raltefen.kds.utils.BorderAbsolute;
import com.raltefen.kds.utils.FgSecondaryColors;
import com.raltefen.kds.utils.BgContainerMediumColors;
import com.raltefen.kds.utils.BgOffGrayPale;
import com.raltefen.kds.utils.BorderAbsoluteWorldCup;
import com.raltefen.kds.utils.Effect;
import com.raltefen.kds.utils.FgSky;
import com.raltefen.kds.utils.BgCyan;
import com.raltefen.kds.utils.BgOffGraySubtle;
import com.raltefen.kds.utils.BorderAccent;
import com.raltefen.kds.utils.EffectShadow;
import com.raltefen.kds.utils.FgTeal;
import com.raltefen.kds.utils.BgDenim;
import com.raltefen.kds.utils.BgOffWhite;
import com.raltefen.kds.utils.BorderAmber;
import com.raltefen.kds.utils.ForegroundColors;
import com.raltefen.kds.utils.FgViolet;
import com.raltefen.kds.utils.BackgroundGradient;
import com.raltefen.kds.utils.BgOffWhitePale;
import com.raltefen.kds.utils.BorderBrown;
import com.raltefen.kds.utils.FgAbsolute;
import com.raltefen.kds.utils.FgYellowColors;
import com.raltefen.kds.utils.BackgroundGradientPrimary;
import com.raltefen.kds.utils.BgPrimaryColors;
import com.raltefen.kds.utils.BorderContainerColors;
import com.raltefen.kds.utils.FgAbsoluteWorldCupColors;
import com.raltefen.kds.utils.BgGradientPrimaryAbsoluteColors;
import com.raltefen.kds.utils.BgPurpleColors;
import com.raltefen.kds.utils.BorderCyanColors;
import com.raltefen.kds.utils.FgAmberColors;
import com.raltefen.kds.utils.OverlayColors;
import com.raltefen.kds.utils.BgGradientPrimaryBoldColors;
import com.raltefen.kds.utils.BgRedColors;
import com.raltefen.kds.utils.BorderDenimColors;
import com.raltefen.kds.utils.FgBrownColors;
import com.raltefen.kds.utils.OverlayAbsolute;
import com.raltefen.kds.utils.BgGradientPrimaryEmphasis;
import com.raltefen.kds.utils.BgRuby;
import com.raltefen.kds.utils.BorderGradient;
import com.raltefen.kds.utils.FgCyan;
import com.raltefen.kds.utils.OverlayAbsoluteBlack;
import com.raltefen.kds.utils.BgGradientPrimaryStrong;
import com.raltefen.kds.utils.BgSecondary;
import com.raltefen.kds.utils.BorderGradientPrimary;
import com.raltefen.kds.utils.FgDenim;
import com.raltefen.kds.utils.OverlayAbsoluteWhite;
import com.raltefen.kds.utils.BgGradientPrimarySubtle;
import com.raltefen.kds.utils.BgSkeleton;
import com.raltefen.kds.utils.BorderGradientPrimaryAbsolute;
import com.raltefen.kds.utils.FgDivider;
import com.raltefen.kds.utils.OverlayGray;
import com.raltefen.kds.utils.BgGray;
import com.raltefen.kds.utils.BgSky;
import com.raltefen.kds.utils.BorderGradientPrimaryEmphasis;
import com.raltefen.kds.utils.FgFeedbackColors;
import com.raltefen.kds.utils.OverlayGrayInvertedColors;
import com.raltefen.kds.utils.BgGrayBoldColors;
import com.raltefen.kds.utils.BgTealColors;
import com.raltefen.kds.utils.BorderGrayColors;
import com.raltefen.kds.utils.FgGradient;
import com.raltefen.kds.utils.OverlayGrayPaleColors;
import com.raltefen.kds.utils.BgGrayEmphasisColors;
import com.raltefen.kds.utils.BgTertiaryColors;
import com.raltefen.kds.utils.BorderGreenColors;
import com.raltefen.kds.utils.FgGradientPrimary;
import com.raltefen.kds.utils.OverlayGraySoftColors;
import com.raltefen.kds.utils.BgGrayMediumColors;
import com.raltefen.kds.utils.BgTransparent;
import com.raltefen.kds.utils.BorderLimeColors;
import com.raltefen.kds.utils.FgGradientPrimaryAbsoluteColors;
import com.raltefen.kds.utils.OverlayInnerSectionColors;
import com.raltefen.kds.utils.BgGrayPaleColors;
import com.raltefen.kds.utils.BgTransparentAbsolute;
import com.raltefen.kds.utils.BorderOffBlackColors;
import com.raltefen.kds.utils.FgGradientPrimaryBoldColors;
import com.raltefen.kds.utils.OverlayLayoutColors;
import com.raltefen.kds.utils.BgGraySoftColors;
import com.raltefen.kds.utils.BgTransparentAbsoluteWhiteColors;
import com.raltefen.kds.utils.BorderOffGrayColors;
import com.raltefen.kds.utils.FgGradientPrimaryEmphasisColors;
import com.raltefen.kds.utils.OverlayPrimaryColors;

import org.jetbrains.annotations.NotNull;

// Semantic color tokens of the dark theme, built from the shared palette and brand colors.
public final class DarkSemantics {
    @NotNull
    public static final Border neutralSemantics;
    /**
     * Root of the effect tree, which holds a single shadow group.
     */
    @NotNull
    public static final Effect secondarySemantics;
    /**
     * Root of the text tree, assigned after its gray, absolute and link groups exist.
     */
    @NotNull
    public static final TextColors accentSemantics;
    /**
     * Root of the foreground tree, the second largest, taking four plain constants and twenty
     * groups.
     */
    @NotNull
    public static final ForegroundColors tertiarySemantics;
    /**
     * Root of the background tree, the largest. It is the last field assigned, so it is the last
     * one ready.
     */
    @NotNull
    public static final BackgroundColors semanticsRegistry;
    /**
     * Root of the overlay tree, and the first field the static block assigns.
     */
    @NotNull
    public static final OverlayColors primarySemantics;

    static {
        // Leaves are built before the parents that take them, because a Java local must be
        // declared before it is read. Any reordering must keep that. If a constructor or factory
        // throws here, class initialization fails with an ExceptionInInitializerError, and later
        // uses of the class get NoClassDefFoundError. Each five-slot overlay leaf takes its
        // constants in ascending step order.
        OverlayInnerSectionColors overlayInnerSection = new OverlayInnerSectionColors(ColorPalette.INNER_SECTION_1, ColorPalette.INNER_SECTION_2, ColorPalette.INNER_SECTION_3, ColorPalette.INNER_SECTION_4, ColorPalette.INNER_SECTION_5);
        OverlaySection overlaySection = new OverlaySection(ColorPalette.SECTION_1, ColorPalette.SECTION_2, ColorPalette.SECTION_3, ColorPalette.SECTION_4, ColorPalette.SECTION_5);
        OverlayPrimaryAlt overlayPrimaryAlt = new OverlayPrimaryAlt(BrandColors.PRIMARY_ALT_1, BrandColors.PRIMARY_ALT_2, BrandColors.PRIMARY_ALT_3, BrandColors.PRIMARY_ALT_4, BrandColors.PRIMARY_ALT_5);
        // This group skips step 2 of the primary overlay scale and maps its five slots to steps 1,
        // 3, 4, 5, 6. Step 2 is used only by the transparent-primary background group further
        // down.
        OverlayPrimaryColors overlayPrimary = new OverlayPrimaryColors(BrandColors.PRIMARY_OVERLAY_1, BrandColors.PRIMARY_OVERLAY_3, BrandColors.PRIMARY_OVERLAY_4, BrandColors.PRIMARY_OVERLAY_5, BrandColors.PRIMARY_OVERLAY_6);
        // Three black-based sets share their first and last steps but differ in the middle: layout
        // uses 1, 2, 6, 8, 9, the pale gray group 1, 2, 4, 7, 9, and absolute black 1, 3, 5, 7, 9.
        OverlayLayoutColors overlayLayout = new OverlayLayoutColors(ColorPalette.BLACK_1, ColorPalette.BLACK_2, ColorPalette.BLACK_6, ColorPalette.BLACK_8, ColorPalette.BLACK_9);
        // Of the three groups nested under the overlay gray parent, only the inverted one draws on
        // white steps. Pale draws on black steps and soft on the soft-overlay scale.
        OverlayGrayInvertedColors overlayGrayInverted = new OverlayGrayInvertedColors(ColorPalette.WHITE_1, ColorPalette.WHITE_3, ColorPalette.WHITE_7, ColorPalette.WHITE_9, ColorPalette.WHITE_10);
        OverlayGraySoftColors overlayGraySoft = new OverlayGraySoftColors(ColorPalette.OVERLAY_SOFT_1, ColorPalette.OVERLAY_SOFT_2, ColorPalette.OVERLAY_SOFT_3, ColorPalette.OVERLAY_SOFT_4, ColorPalette.OVERLAY_SOFT_5);
        OverlayGrayPaleColors overlayGrayPale = new OverlayGrayPaleColors(ColorPalette.BLACK_1, ColorPalette.BLACK_2, ColorPalette.BLACK_4, ColorPalette.BLACK_7, ColorPalette.BLACK_9);
        // Children are passed as pale, soft, inverted, the reverse of the order they were built.
        // Argument position alone picks the slot, so if these parameters share a type, a swap
        // still compiles.
        OverlayGray overlayGray = new OverlayGray(overlayGrayPale, overlayGraySoft, overlayGrayInverted);
        OverlayAbsoluteWhite overlayAbsoluteWhite = new OverlayAbsoluteWhite(ColorPalette.WHITE_1, ColorPalette.WHITE_6, ColorPalette.WHITE_8, ColorPalette.WHITE_9, ColorPalette.WHITE_10);
        OverlayAbsoluteBlack overlayAbsoluteBlack = new OverlayAbsoluteBlack(ColorPalette.BLACK_1, ColorPalette.BLACK_3, ColorPalette.BLACK_5, ColorPalette.BLACK_7, ColorPalette.BLACK_9);
        // Black is passed before white, again the reverse of build order.
        OverlayAbsolute overlayAbsolute = new OverlayAbsolute(overlayAbsoluteBlack, overlayAbsoluteWhite);
        // The seven overlay groups go in reverse build order, absolute first and inner section
        // last. Any new group must be built above this line before it can be listed.
        primarySemantics = new OverlayColors(overlayAbsolute, overlayGray, overlayLayout, overlayPrimary, overlayPrimaryAlt, overlaySection, overlayInnerSection);
        // The same SECTION_4 constant is passed in both positions of the shadow factory.
        EffectShadow effectShadow = EffectShadow.fromPacked(ColorPalette.SECTION_4, ColorPalette.SECTION_4);
        secondarySemantics = new Effect(effectShadow);
        // The link group takes PRIMARY_2 before PRIMARY_1.
        TextLinkColors textLink = TextLinkColors.fromPacked(BrandColors.PRIMARY_2, BrandColors.PRIMARY_1);
        // The six world-cup steps go in the order 2, 1, 3, 4, 5, 6. That order recurs in the
        // border, background and foreground world-cup groups; the foreground group appends 8 and
        // 7.
        TextAbsoluteWorldCupColors textAbsoluteWorldCup = TextAbsoluteWorldCupColors.fromPacked(ColorPalette.WORLD_CUP_2, ColorPalette.WORLD_CUP_1, ColorPalette.WORLD_CUP_3, ColorPalette.WORLD_CUP_4, ColorPalette.WORLD_CUP_5, ColorPalette.WORLD_CUP_6);
        // This group mixes palette and brand constants and nests the world-cup group as its last
        // argument.
        TextAbsolute textAbsolute = TextAbsolute.fromPacked(ColorPalette.NEUTRAL_1, ColorPalette.GRAY_2, ColorPalette.GRAY_8, BrandColors.PRIMARY_4, textAbsoluteWorldCup);
        // The text gray steps are 3, 4, 5, 6, 12. The foreground gray group uses the same run with
        // 7 inserted before 12.
        TextGrayColors textGray = TextGrayColors.fromPacked(ColorPalette.GRAY_3, ColorPalette.GRAY_4, ColorPalette.GRAY_5, ColorPalette.GRAY_6, ColorPalette.GRAY_12);
        // The text root takes eighteen plain constants, then gray, absolute and link. Twelve of
        // those constants are hue colors, all at step 2, in the order purple, violet, lime, cyan,
        // sky, denim, teal, yellow, amber, green, brown, red. This order differs from the hue
        // order of the foreground, border and background roots, so positions must be checked
        // against this signature alone.
        accentSemantics = TextColors.fromPacked(BrandColors.PRIMARY_2, BrandColors.CONTENT_1, BrandColors.CONTENT_3, BrandColors.CONTENT_2, ColorPalette.PURPLE_2, ColorPalette.VIOLET_2, ColorPalette.LIME_2, ColorPalette.CYAN_2, ColorPalette.SKY_2, ColorPalette.DENIM_2, ColorPalette.TEAL_2, ColorPalette.YELLOW_2, ColorPalette.AMBER_2, ColorPalette.GREEN_2, ColorPalette.BROWN_2, ColorPalette.RED_2, ColorPalette.GRAY_6, BrandColors.PRIMARY_8, textGray, textAbsolute, textLink);
        // The foreground section starts with the off-black group's one constant, NEUTRAL_13.
        FgOffBlackColors fgOffBlack = new FgOffBlackColors(ColorPalette.NEUTRAL_13);
        // These five two-color gradient pairs are repeated as separate objects for the background
        // gradient, and two of them for the border gradient. Changing a pair here leaves the
        // others as they are.
        FgGradientPrimaryAbsoluteColors fgGradientPrimaryAbsolute = new FgGradientPrimaryAbsoluteColors(BrandColors.PRIMARY_4, BrandColors.ACCENT_3);
        FgGradientPrimarySubtle fgGradientPrimarySubtle = new FgGradientPrimarySubtle(BrandColors.PRIMARY_6, ColorPalette.NEUTRAL_6);
        FgGradientPrimaryEmphasisColors fgGradientPrimaryEmphasis = new FgGradientPrimaryEmphasisColors(BrandColors.PRIMARY_3, BrandColors.ACCENT_3);
        FgGradientPrimaryStrong fgGradientPrimaryStrong = new FgGradientPrimaryStrong(BrandColors.PRIMARY_4, BrandColors.ACCENT_7);
        FgGradientPrimaryBoldColors fgGradientPrimaryBold = new FgGradientPrimaryBoldColors(BrandColors.PRIMARY_3, ColorPalette.NEUTRAL_1);
        // The five gradient pairs are passed as bold, strong, emphasis, subtle, absolute, the
        // reverse of build order.
        FgGradientPrimary fgGradientPrimary = new FgGradientPrimary(fgGradientPrimaryBold, fgGradientPrimaryStrong, fgGradientPrimaryEmphasis, fgGradientPrimarySubtle, fgGradientPrimaryAbsolute);
        // The gradient wrapper holds only the primary gradient set.
        FgGradient fgGradient = new FgGradient(fgGradientPrimary);
        // Each feedback slot takes a different hue: sky 5, amber 4, green 4, red 5.
        FgFeedbackColors fgFeedback = FgFeedbackColors.fromPacked(ColorPalette.SKY_5, ColorPalette.AMBER_4, ColorPalette.GREEN_4, ColorPalette.RED_5);
        FgSecondaryColors fgSecondary = new FgSecondaryColors(BrandColors.SECONDARY_3, BrandColors.SECONDARY_2);
        // The divider pairs a neutral step with a gray step.
        FgDivider fgDivider = new FgDivider(ColorPalette.NEUTRAL_9, ColorPalette.GRAY_10);
        // The primary pair takes PRIMARY_7 then PRIMARY_2. The border primary group ends with the
        // same two steps.
        FgPrimaryColors fgPrimary = new FgPrimaryColors(BrandColors.PRIMARY_7, BrandColors.PRIMARY_2);
        // The world-cup order 2, 1, 3, 4, 5, 6 is followed by 8, 7, so both end pairs are swapped
        // against numeric order.
        FgAbsoluteWorldCupColors fgAbsoluteWorldCup = new FgAbsoluteWorldCupColors(ColorPalette.WORLD_CUP_2, ColorPalette.WORLD_CUP_1, ColorPalette.WORLD_CUP_3, ColorPalette.WORLD_CUP_4, ColorPalette.WORLD_CUP_5, ColorPalette.WORLD_CUP_6, ColorPalette.WORLD_CUP_8, ColorPalette.WORLD_CUP_7);
        // The absolute foreground factory takes seven constants from gray, brand, amber, sky and
        // yellow, then the world-cup group.
        FgAbsolute absoluteForeground = FgAbsolute.fromPacked(ColorPalette.GRAY_2, ColorPalette.GRAY_12, ColorPalette.GRAY_8, BrandColors.PRIMARY_4, ColorPalette.AMBER_3, ColorPalette.SKY_2, ColorPalette.YELLOW_3, fgAbsoluteWorldCup);
        // Each hue pair takes a stronger step first and step 2 second. The first step is 3 for
        // most hues, 4 for red, yellow and sky, and 5 for amber. Step 2 is the same hue step the
        // text root uses.
        FgRedColors fgRed = new FgRedColors(ColorPalette.RED_4, ColorPalette.RED_2);
        FgViolet fgViolet = new FgViolet(ColorPalette.VIOLET_3, ColorPalette.VIOLET_2);
        FgPurpleColors fgPurple = new FgPurpleColors(ColorPalette.PURPLE_3, ColorPalette.PURPLE_2);
        FgBrownColors fgBrown = new FgBrownColors(ColorPalette.BROWN_3, ColorPalette.BROWN_2);
        FgYellowColors fgYellow = new FgYellowColors(ColorPalette.YELLOW_4, ColorPalette.YELLOW_2);
        FgLimeColors fgLime = new FgLimeColors(ColorPalette.LIME_3, ColorPalette.LIME_2);
        FgGreenColors fgGreen = new FgGreenColors(ColorPalette.GREEN_3, ColorPalette.GREEN_2);
        FgAmberColors fgAmber = new FgAmberColors(ColorPalette.AMBER_5, ColorPalette.AMBER_2);
        FgCyan fgCyan = new FgCyan(ColorPalette.CYAN_3, ColorPalette.CYAN_2);
        FgTeal fgTeal = new FgTeal(ColorPalette.TEAL_3, ColorPalette.TEAL_2);
        FgSky fgSky = new FgSky(ColorPalette.SKY_4, ColorPalette.SKY_2);
        FgDenim fgDenim = new FgDenim(ColorPalette.DENIM_3, ColorPalette.DENIM_2);
        // The foreground gray factory takes gray steps 3, 4, 5, 6, 7, 12.
        FgGrayColors fgGray = FgGrayColors.fromPacked(ColorPalette.GRAY_3, ColorPalette.GRAY_4, ColorPalette.GRAY_5, ColorPalette.GRAY_6, ColorPalette.GRAY_7, ColorPalette.GRAY_12);
        // The foreground root takes four constants, then twenty groups in exact reverse of build
        // order: gray, denim, sky and on through the hues to red, then absolute, primary, divider,
        // secondary, feedback, gradient, off-black. The hue run matches the border and background
        // roots, not the text root.
        tertiarySemantics = ForegroundColors.fromPacked(ColorPalette.GRAY_6, ColorPalette.NEUTRAL_10, ColorPalette.GRAY_2, BrandColors.CONTENT_4, fgGray, fgDenim, fgSky, fgTeal, fgCyan, fgAmber, fgGreen, fgLime, fgYellow, fgBrown, fgPurple, fgViolet, fgRed, absoluteForeground, fgPrimary, fgDivider, fgSecondary, fgFeedback, fgGradient, fgOffBlack);
        // The border gradient has only the emphasis and absolute pairs. They hold the same brand
        // constants as the foreground and background pairs of those names.
        BorderGradientPrimaryAbsolute borderGradientPrimaryAbsolute = new BorderGradientPrimaryAbsolute(BrandColors.PRIMARY_4, BrandColors.ACCENT_3);
        BorderGradientPrimaryEmphasis borderGradientPrimaryEmphasis = new BorderGradientPrimaryEmphasis(BrandColors.PRIMARY_3, BrandColors.ACCENT_3);
        BorderGradientPrimary borderGradientPrimary = new BorderGradientPrimary(borderGradientPrimaryEmphasis, borderGradientPrimaryAbsolute);
        BorderGradient borderGradient = new BorderGradient(borderGradientPrimary);
        // Off-white border is a single constant, GRAY_1.
        BorderOffWhite borderOffWhite = new BorderOffWhite(ColorPalette.GRAY_1);
        BorderAbsoluteWorldCup borderAbsoluteWorldCup = new BorderAbsoluteWorldCup(ColorPalette.WORLD_CUP_2, ColorPalette.WORLD_CUP_1, ColorPalette.WORLD_CUP_3, ColorPalette.WORLD_CUP_4, ColorPalette.WORLD_CUP_5, ColorPalette.WORLD_CUP_6);
        // Absolute border mixes gray, neutral, transparent and white steps before nesting the
        // world-cup group.
        BorderAbsolute borderAbsolute = BorderAbsolute.fromPacked(ColorPalette.GRAY_2, ColorPalette.NEUTRAL_6, ColorPalette.GRAY_6, ColorPalette.TRANSPARENT_5, ColorPalette.WHITE_4, borderAbsoluteWorldCup);
        // Each hue border takes four steps in non-increasing order ending at step 2. The last two
        // repeat that hue's foreground pair; red gives 7, 6, then the foreground pair 4, 2.
        BorderRedColors borderRed = new BorderRedColors(ColorPalette.RED_7, ColorPalette.RED_6, ColorPalette.RED_4, ColorPalette.RED_2);
        BorderVioletColors borderViolet = new BorderVioletColors(ColorPalette.VIOLET_4, ColorPalette.VIOLET_4, ColorPalette.VIOLET_3, ColorPalette.VIOLET_2);
        BorderPurpleColors borderPurple = new BorderPurpleColors(ColorPalette.PURPLE_5, ColorPalette.PURPLE_4, ColorPalette.PURPLE_3, ColorPalette.PURPLE_2);
        BorderBrown borderBrown = new BorderBrown(ColorPalette.BROWN_5, ColorPalette.BROWN_4, ColorPalette.BROWN_3, ColorPalette.BROWN_2);
        BorderYellowColors borderYellow = new BorderYellowColors(ColorPalette.YELLOW_6, ColorPalette.YELLOW_5, ColorPalette.YELLOW_4, ColorPalette.YELLOW_2);
        BorderLimeColors borderLime = new BorderLimeColors(ColorPalette.LIME_5, ColorPalette.LIME_4, ColorPalette.LIME_3, ColorPalette.LIME_2);
        BorderGreenColors borderGreen = new BorderGreenColors(ColorPalette.GREEN_6, ColorPalette.GREEN_5, ColorPalette.GREEN_3, ColorPalette.GREEN_2);
        BorderAmber borderAmber = new BorderAmber(ColorPalette.AMBER_7, ColorPalette.AMBER_6, ColorPalette.AMBER_5, ColorPalette.AMBER_2);
        BorderCyanColors borderCyan = new BorderCyanColors(ColorPalette.CYAN_5, ColorPalette.CYAN_4, ColorPalette.CYAN_3, ColorPalette.CYAN_2);
        BorderTealColors borderTeal = new BorderTealColors(ColorPalette.TEAL_5, ColorPalette.TEAL_4, ColorPalette.TEAL_3, ColorPalette.TEAL_2);
        BorderSkyColors borderSky = new BorderSkyColors(ColorPalette.SKY_7, ColorPalette.SKY_6, ColorPalette.SKY_4, ColorPalette.SKY_2);
        BorderDenimColors borderDenim = new BorderDenimColors(ColorPalette.DENIM_5, ColorPalette.DENIM_4, ColorPalette.DENIM_3, ColorPalette.DENIM_2);
        // Accent takes steps 6, 5, 3, 2; primary below takes 10, 9, 7, 2.
        BorderAccent borderAccent = BorderAccent.fromPacked(BrandColors.ACCENT_6, BrandColors.ACCENT_5, BrandColors.ACCENT_3, BrandColors.ACCENT_2);
        BorderPrimary borderPrimary = BorderPrimary.fromPacked(BrandColors.PRIMARY_10, BrandColors.PRIMARY_9, BrandColors.PRIMARY_7, BrandColors.PRIMARY_2);
        // The border gray factory interleaves gray and neutral steps across its seven slots.
        BorderGrayColors borderGray = BorderGrayColors.fromPacked(ColorPalette.GRAY_11, ColorPalette.GRAY_9, ColorPalette.NEUTRAL_11, ColorPalette.NEUTRAL_12, ColorPalette.NEUTRAL_13, ColorPalette.GRAY_7, ColorPalette.GRAY_3);
        // Container and off-gray borders take three consecutive neutral steps: 9, 10, 11 and 10,
        // 11, 12.
        BorderContainerColors borderContainer = new BorderContainerColors(ColorPalette.NEUTRAL_9, ColorPalette.NEUTRAL_10, ColorPalette.NEUTRAL_11);
        BorderOffBlackColors borderOffBlack = new BorderOffBlackColors(ColorPalette.NEUTRAL_14);
        BorderOffGrayColors borderOffGray = new BorderOffGrayColors(ColorPalette.NEUTRAL_10, ColorPalette.NEUTRAL_11, ColorPalette.NEUTRAL_12);
        // The border root takes seven constants, then twenty-one groups in exact reverse of build
        // order, from off-gray through the hues to absolute, off-white and gradient. Its hue run
        // from denim to red matches the foreground root.
        neutralSemantics = Border.fromPacked(ColorPalette.BLACK_1, ColorPalette.SKY_3, ColorPalette.GRAY_9, ColorPalette.NEUTRAL_7, ColorPalette.NEUTRAL_6, ColorPalette.NEUTRAL_9, ColorPalette.NEUTRAL_7, borderOffGray, borderOffBlack, borderContainer, borderGray, borderPrimary, borderAccent, borderDenim, borderSky, borderTeal, borderCyan, borderAmber, borderGreen, borderLime, borderYellow, borderBrown, borderPurple, borderViolet, borderRed, borderAbsolute, borderOffWhite, borderGradient);
        // Most three-slot neutral groups in the background section take consecutive steps.
        // Off-white pale takes 15, 16, 17, and off-black pale takes 11, 12, 13.
        BgOffWhitePale bgOffWhitePale = new BgOffWhitePale(ColorPalette.NEUTRAL_15, ColorPalette.NEUTRAL_16, ColorPalette.NEUTRAL_17);
        BgOffWhite bgOffWhite = new BgOffWhite(bgOffWhitePale);
        BgOffBlackPaleColors bgOffBlackPale = new BgOffBlackPaleColors(ColorPalette.NEUTRAL_11, ColorPalette.NEUTRAL_12, ColorPalette.NEUTRAL_13);
        BgOffBlack bgOffBlack = new BgOffBlack(bgOffBlackPale);
        // Off-gray groups step down one neutral step per level: medium 11 to 13, subtle 9 to 11,
        // pale 8 to 10. The same ranges recur in the gray bold, subtle and soft groups.
        BgOffGrayMediumColors bgOffGrayMedium = new BgOffGrayMediumColors(ColorPalette.NEUTRAL_11, ColorPalette.NEUTRAL_12, ColorPalette.NEUTRAL_13);
        BgOffGraySubtle bgOffGraySubtle = new BgOffGraySubtle(ColorPalette.NEUTRAL_9, ColorPalette.NEUTRAL_10, ColorPalette.NEUTRAL_11);
        BgOffGrayPale bgOffGrayPale = new BgOffGrayPale(ColorPalette.NEUTRAL_8, ColorPalette.NEUTRAL_9, ColorPalette.NEUTRAL_10);
        // The off-gray parent takes pale, subtle, medium, the reverse of build order.
        BgOffGray bgOffGray = new BgOffGray(bgOffGrayPale, bgOffGraySubtle, bgOffGrayMedium);
        // These five pairs repeat the foreground gradient constants pair for pair.
        BgGradientPrimaryAbsoluteColors bgGradientPrimaryAbsolute = new BgGradientPrimaryAbsoluteColors(BrandColors.PRIMARY_4, BrandColors.ACCENT_3);
        BgGradientPrimarySubtle bgGradientPrimarySubtle = new BgGradientPrimarySubtle(BrandColors.PRIMARY_6, ColorPalette.NEUTRAL_6);
        BgGradientPrimaryEmphasis bgGradientPrimaryEmphasis = new BgGradientPrimaryEmphasis(BrandColors.PRIMARY_3, BrandColors.ACCENT_3);
        BgGradientPrimaryStrong bgGradientPrimaryStrong = new BgGradientPrimaryStrong(BrandColors.PRIMARY_4, BrandColors.ACCENT_7);
        BgGradientPrimaryBoldColors bgGradientPrimaryBold = new BgGradientPrimaryBoldColors(BrandColors.PRIMARY_3, ColorPalette.NEUTRAL_1);
        // The five background gradient pairs are passed as bold, strong, emphasis, subtle,
        // absolute, the reverse of build order.
        BackgroundGradientPrimary backgroundGradientPrimary = new BackgroundGradientPrimary(bgGradientPrimaryBold, bgGradientPrimaryStrong, bgGradientPrimaryEmphasis, bgGradientPrimarySubtle, bgGradientPrimaryAbsolute);
        BackgroundGradient backgroundGradient = new BackgroundGradient(backgroundGradientPrimary);
        // Absolute white takes white steps 1, 4, 5.
        BgTransparentAbsoluteWhiteColors bgTransparentAbsoluteWhite = new BgTransparentAbsoluteWhiteColors(ColorPalette.WHITE_1, ColorPalette.WHITE_4, ColorPalette.WHITE_5);
        BgTransparentAbsolute bgTransparentAbsolute = new BgTransparentAbsolute(bgTransparentAbsoluteWhite);
        // Transparent primary takes primary overlay steps 2, 3, 4, the only use of step 2.
        BgTransparentPrimaryColors bgTransparentPrimary = new BgTransparentPrimaryColors(BrandColors.PRIMARY_OVERLAY_2, BrandColors.PRIMARY_OVERLAY_3, BrandColors.PRIMARY_OVERLAY_4);
        BgTransparentInverted bgTransparentInverted = new BgTransparentInverted(ColorPalette.WHITE_2, ColorPalette.WHITE_7, ColorPalette.WHITE_8);
        // The transparent levels shift upward: low 2, 3, 4, medium 3, 4, 5, high 3, 4, 6. The none
        // level starts with a neutral step before transparent steps 4 and 6.
        BgTransparentHigh bgTransparentHigh = new BgTransparentHigh(ColorPalette.TRANSPARENT_3, ColorPalette.TRANSPARENT_4, ColorPalette.TRANSPARENT_6);
        BgTransparentMediumColors bgTransparentMedium = new BgTransparentMediumColors(ColorPalette.TRANSPARENT_3, ColorPalette.TRANSPARENT_4, ColorPalette.TRANSPARENT_5);
        BgTransparentLowColors bgTransparentLow = new BgTransparentLowColors(ColorPalette.TRANSPARENT_2, ColorPalette.TRANSPARENT_3, ColorPalette.TRANSPARENT_4);
        BgTransparentNoneColors bgTransparentNone = new BgTransparentNoneColors(ColorPalette.NEUTRAL_4, ColorPalette.TRANSPARENT_4, ColorPalette.TRANSPARENT_6);
        // Levels go in from none to absolute, the reverse of build order.
        BgTransparent bgTransparent = new BgTransparent(bgTransparentNone, bgTransparentLow, bgTransparentMedium, bgTransparentHigh, bgTransparentInverted, bgTransparentPrimary, bgTransparentAbsolute);
        BgAbsoluteWorldCup bgAbsoluteWorldCup = new BgAbsoluteWorldCup(ColorPalette.WORLD_CUP_2, ColorPalette.WORLD_CUP_1, ColorPalette.WORLD_CUP_3, ColorPalette.WORLD_CUP_4, ColorPalette.WORLD_CUP_5, ColorPalette.WORLD_CUP_6);
        // Absolute background takes four constants, then the world-cup group, whose order is again
        // 2, 1, 3, 4, 5, 6.
        BackgroundAbsolute backgroundAbsolute = new BackgroundAbsolute(ColorPalette.NEUTRAL_5, ColorPalette.GRAY_2, ColorPalette.GRAY_6, BrandColors.PRIMARY_6, bgAbsoluteWorldCup);
        // The backdrop takes black steps 5 and 7.
        BgBackdropColors bgBackdrop = new BgBackdropColors(ColorPalette.BLACK_5, ColorPalette.BLACK_7);
        // The skeleton factory takes transparent step 5 before step 1.
        BgSkeleton bgSkeleton = BgSkeleton.fromPacked(ColorPalette.TRANSPARENT_5, ColorPalette.TRANSPARENT_1);
        // Most six-slot hue groups take steps in descending order. Ruby takes 6, 5, 4, then rises
        // through 1, 2, 3 in its last three slots.
        BgRuby bgRuby = new BgRuby(ColorPalette.RUBY_6, ColorPalette.RUBY_5, ColorPalette.RUBY_4, ColorPalette.RUBY_1, ColorPalette.RUBY_2, ColorPalette.RUBY_3);
        // Red takes 8, 7, 6, 4, 3, 1. Background hue groups reach step 1, while the foreground and
        // border groups stop at step 2.
        BgRedColors bgRed = new BgRedColors(ColorPalette.RED_8, ColorPalette.RED_7, ColorPalette.RED_6, ColorPalette.RED_4, ColorPalette.RED_3, ColorPalette.RED_1);
        BgVioletColors bgViolet = new BgVioletColors(ColorPalette.VIOLET_5, ColorPalette.VIOLET_4, ColorPalette.VIOLET_4, ColorPalette.VIOLET_3, ColorPalette.VIOLET_2, ColorPalette.VIOLET_1);
        BgPurpleColors bgPurple = new BgPurpleColors(ColorPalette.PURPLE_6, ColorPalette.PURPLE_5, ColorPalette.PURPLE_4, ColorPalette.PURPLE_3, ColorPalette.PURPLE_2, ColorPalette.PURPLE_1);
        BgBrownColors bgBrown = new BgBrownColors(ColorPalette.BROWN_6, ColorPalette.BROWN_5, ColorPalette.BROWN_4, ColorPalette.BROWN_3, ColorPalette.BROWN_2, ColorPalette.BROWN_1);
        // Neon exists only in the background tree; no text, foreground or border group draws on
        // it.
        BgNeonColors bgNeon = new BgNeonColors(ColorPalette.NEON_6, ColorPalette.NEON_5, ColorPalette.NEON_4, ColorPalette.NEON_3, ColorPalette.NEON_2, ColorPalette.NEON_1);
        BgYellowColors bgYellow = new BgYellowColors(ColorPalette.YELLOW_7, ColorPalette.YELLOW_6, ColorPalette.YELLOW_5, ColorPalette.YELLOW_4, ColorPalette.YELLOW_2, ColorPalette.YELLOW_1);
        BgLimeColors bgLime = new BgLimeColors(ColorPalette.LIME_6, ColorPalette.LIME_5, ColorPalette.LIME_4, ColorPalette.LIME_3, ColorPalette.LIME_2, ColorPalette.LIME_1);
        BgGreenColors bgGreen = new BgGreenColors(ColorPalette.GREEN_7, ColorPalette.GREEN_6, ColorPalette.GREEN_5, ColorPalette.GREEN_3, ColorPalette.GREEN_2, ColorPalette.GREEN_1);
        BgAmberColors bgAmber = new BgAmberColors(ColorPalette.AMBER_8, ColorPalette.AMBER_7, ColorPalette.AMBER_6, ColorPalette.AMBER_5, ColorPalette.AMBER_2, ColorPalette.AMBER_1);
        BgCyan bgCyan = new BgCyan(ColorPalette.CYAN_6, ColorPalette.CYAN_5, ColorPalette.CYAN_4, ColorPalette.CYAN_3, ColorPalette.CYAN_2, ColorPalette.CYAN_1);
        BgTealColors bgTeal = new BgTealColors(ColorPalette.TEAL_6, ColorPalette.TEAL_5, ColorPalette.TEAL_4, ColorPalette.TEAL_3, ColorPalette.TEAL_2, ColorPalette.TEAL_1);
        BgSky bgSky = new BgSky(ColorPalette.SKY_8, ColorPalette.SKY_7, ColorPalette.SKY_6, ColorPalette.SKY_4, ColorPalette.SKY_2, ColorPalette.SKY_1);
        BgDenim bgDenim = new BgDenim(ColorPalette.DENIM_6, ColorPalette.DENIM_5, ColorPalette.DENIM_4, ColorPalette.DENIM_3, ColorPalette.DENIM_2, ColorPalette.DENIM_1);
        // Brand groups take seven slots. Accent takes steps 4, 5, 2, 7, 6, 5, 1 and highlight 3,
        // 4, 5, 6, 5, 2, 1.
        BgAccentColors bgAccent = BgAccentColors.fromPacked(BrandColors.ACCENT_4, BrandColors.ACCENT_5, BrandColors.ACCENT_2, BrandColors.ACCENT_7, BrandColors.ACCENT_6, BrandColors.ACCENT_5, BrandColors.ACCENT_1);
        BgHighlightColors bgHighlight = BgHighlightColors.fromPacked(BrandColors.HIGHLIGHT_3, BrandColors.HIGHLIGHT_4, BrandColors.HIGHLIGHT_5, BrandColors.HIGHLIGHT_6, BrandColors.HIGHLIGHT_5, BrandColors.HIGHLIGHT_2, BrandColors.HIGHLIGHT_1);
        // Tertiary rises 2, 3, 4, 5, falls back 4, 3 and ends on 1. Secondary and primary below
        // have the same shape one step higher, 3, 4, 5, 6, 5, 4, 1.
        BgTertiaryColors bgTertiary = new BgTertiaryColors(BrandColors.TERTIARY_2, BrandColors.TERTIARY_3, BrandColors.TERTIARY_4, BrandColors.TERTIARY_5, BrandColors.TERTIARY_4, BrandColors.TERTIARY_3, BrandColors.TERTIARY_1);
        BgSecondary bgSecondary = BgSecondary.fromPacked(BrandColors.SECONDARY_3, BrandColors.SECONDARY_4, BrandColors.SECONDARY_5, BrandColors.SECONDARY_6, BrandColors.SECONDARY_5, BrandColors.SECONDARY_4, BrandColors.SECONDARY_1);
        BgPrimaryColors bgPrimary = new BgPrimaryColors(BrandColors.PRIMARY_3, BrandColors.PRIMARY_4, BrandColors.PRIMARY_5, BrandColors.PRIMARY_6, BrandColors.PRIMARY_5, BrandColors.PRIMARY_4, BrandColors.PRIMARY_1);
        // The gray ladder slides one neutral step per level, with emphasis above the rest. Pale
        // takes 7 to 9, soft 8 to 10, subtle 9 to 11, medium 10 to 12, bold 11 to 13, strong 12 to
        // 14, and emphasis 16 to 18.
        BgGrayEmphasisColors bgGrayEmphasis = new BgGrayEmphasisColors(ColorPalette.NEUTRAL_16, ColorPalette.NEUTRAL_17, ColorPalette.NEUTRAL_18);
        BgGrayStrong bgGrayStrong = new BgGrayStrong(ColorPalette.NEUTRAL_12, ColorPalette.NEUTRAL_13, ColorPalette.NEUTRAL_14);
        BgGrayBoldColors bgGrayBold = new BgGrayBoldColors(ColorPalette.NEUTRAL_11, ColorPalette.NEUTRAL_12, ColorPalette.NEUTRAL_13);
        BgGrayMediumColors bgGrayMedium = new BgGrayMediumColors(ColorPalette.NEUTRAL_10, ColorPalette.NEUTRAL_11, ColorPalette.NEUTRAL_12);
        BgGraySubtle bgGraySubtle = new BgGraySubtle(ColorPalette.NEUTRAL_9, ColorPalette.NEUTRAL_10, ColorPalette.NEUTRAL_11);
        BgGraySoftColors bgGraySoft = new BgGraySoftColors(ColorPalette.NEUTRAL_8, ColorPalette.NEUTRAL_9, ColorPalette.NEUTRAL_10);
        BgGrayPaleColors bgGrayPale = new BgGrayPaleColors(ColorPalette.NEUTRAL_7, ColorPalette.NEUTRAL_8, ColorPalette.NEUTRAL_9);
        // Gray levels are passed from pale up to emphasis, the reverse of build order.
        BgGray bgGray = new BgGray(bgGrayPale, bgGraySoft, bgGraySubtle, bgGrayMedium, bgGrayBold, bgGrayStrong, bgGrayEmphasis);
        BgContainerMediumColors bgContainerMedium = new BgContainerMediumColors(ColorPalette.NEUTRAL_9, ColorPalette.NEUTRAL_10, ColorPalette.NEUTRAL_11);
        BgContainerLowColors bgContainerLow = new BgContainerLowColors(ColorPalette.NEUTRAL_8, ColorPalette.NEUTRAL_9, ColorPalette.NEUTRAL_10);
        // Lowest container breaks the consecutive pattern: neutral 7, then GRAY_11, then neutral
        // 8. Low and medium take 8 to 10 and 9 to 11.
        BgContainerLowestColors bgContainerLowest = new BgContainerLowestColors(ColorPalette.NEUTRAL_7, ColorPalette.GRAY_11, ColorPalette.NEUTRAL_8);
        BgContainer bgContainer = new BgContainer(bgContainerLowest, bgContainerLow, bgContainerMedium);
        // The background root takes seven constants, then twenty-eight groups in reverse build
        // order, from container down to off-black. A plain GRAY_2 constant comes next and
        // off-white last. That makes thirty-seven arguments, with a lone constant between two
        // groups near the end. NEUTRAL_1 fills the first and third slots. The hue run from denim
        // to ruby matches the border order, with neon after yellow and ruby after red.
        semanticsRegistry = BackgroundColors.fromPacked(ColorPalette.NEUTRAL_1, ColorPalette.NEUTRAL_3, ColorPalette.NEUTRAL_1, ColorPalette.NEUTRAL_10, ColorPalette.GRAY_9, ColorPalette.NEUTRAL_6, ColorPalette.NEUTRAL_2, bgContainer, bgGray, bgPrimary, bgSecondary, bgTertiary, bgHighlight, bgAccent, bgDenim, bgSky, bgTeal, bgCyan, bgAmber, bgGreen, bgLime, bgYellow, bgNeon, bgBrown, bgPurple, bgViolet, bgRed, bgRuby, bgSkeleton, bgBackdrop, backgroundAbsolute, bgTransparent, backgroundGradient, bgOffGray, bgOffBlack, ColorPalette.GRAY_2, bgOffWhite);
    }
}
