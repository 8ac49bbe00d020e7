/*
 * Builds six fixed trees of light-theme color groups once, when the class is first initialized,
 * and exposes each root through a public static final field. The static block takes every leaf
 * value from ColorPalette or BrandColors. It wraps small groups into larger ones from the bottom
 * up and passes each finished subtree into its parent's constructor or fromPacked factory. Nothing
 * changes after initialization, so callers only read the six roots. Every argument is matched by
 * position, so the order in each call must follow the parameter order of the type that receives
 * it.
 */
package com.raltefen.kds.semantics.light;

import com.raltefen.kds.brand.BrandColors;
import com.raltefen.kds.globals.ColorPalette;
import com.raltefen.kds.utils.BackgroundAbsolute;
import com.raltefen.kds.utils.BackgroundColors;
import com.raltefen.kds.utils.BackgroundGradient;
import com.raltefen.kds.utils.BackgroundGradientPrimary;
import com.raltefen.kds.utils.BgAbsoluteWorldCup;
import com.raltefen.kds.utils.BgAccentColors;
import com.raltefen.kds.utils.BgAmberColors;
import com.raltefen.kds.utils.BgBackdropColors;
import com.raltefen.kds.utils.BgBrownColors;
import com.raltefen.kds.utils.BgContainer;
import com.raltefen.kds.utils.BgContainerLowColors;
import com.raltefen.kds.utils.BgContainerLowestColors;
import com.raltefen.kds.utils.BgContainerMediumColors;
import com.raltefen.kds.utils.BgCyan;
import com.raltefen.kds.utils.BgDenim;
import com.raltefen.kds.utils.BgGradientPrimaryAbsoluteColors;
import com.raltefen.kds.utils.BgGradientPrimaryBoldColors;
import com.raltefen.kds.utils.BgGradientPrimaryEmphasis;
import com.raltefen.kds.utils.BgGradientPrimaryStrong;
import com.raltefen.kds.utils.BgGradientPrimarySubtle;
import com.raltefen.kds.utils.BgGray;
import com.raltefen.kds.utils.BgGrayBoldColors;
import com.raltefen.kds.utils.BgGrayEmphasisColors;
import com.raltefen.kds.utils.BgGrayMediumColors;
import com.raltefen.kds.utils.BgGrayPaleColors;
import com.raltefen.kds.utils.BgGraySoftColors;
import com.raltefen.kds.utils.BgGrayStrong;
import com.raltefen.kds.utils.BgGraySubtle;
import com.raltefen.kds.utils.BgGreenColors;
import com.raltefen.kds.utils.BgHighlightColors;
import com.raltefen.kds.utils.BgLimeColors;
import com.raltefen.kds.utils.BgNeonColors;
import com.raltefen.kds.utils.BgOffBlack;
import com.raltefen.kds.utils.BgOffBlackPaleColors;
import com.raltefen.kds.utils.BgOffGray;
import com.raltefen.kds.utils.BgOffGrayMediumColors;
import com.raltefen.kds.utils.BgOffGrayPale;
import com.raltefen.kds.utils.BgOffGraySubtle;
import com.raltefen.kds.utils.BgOffWhite;
import com.raltefen.kds.utils.BgOffWhitePale;
import com.raltefen.kds.utils.BgPrimaryColors;
import com.raltefen.kds.utils.BgPurpleColors;
import com.raltefen.kds.utils.BgRedColors;
import com.raltefen.kds.utils.BgRuby;
import com.raltefen.kds.utils.BgSecondary;
import com.raltefen.kds.utils.BgSkeleton;
import com.raltefen.kds.utils.BgSky;
import com.raltefen.kds.utils.BgTealColors;
import com.raltefen.kds.utils.BgTertiaryColors;
import com.raltefen.kds.utils.BgTransparent;
import com.raltefen.kds.utils.BgTransparentAbsolute;
import com.raltefen.kds.utils.BgTransparentAbsoluteWhiteColors;
import com.raltefen.kds.utils.BgTransparentHigh;
import com.raltefen.kds.utils.BgTransparentInverted;
import com.raltefen.kds.utils.BgTransparentLowColors;
import com.raltefen.kds.utils.BgTransparentMediumColors;
import com.raltefen.kds.utils.BgTransparentNoneColors;
import com.raltefen.kds.utils.BgTransparentPrimaryColors;
import com.raltefen.kds.utils.BgVioletColors;
import com.raltefen.kds.utils.BgYellowColors;
import com.raltefen.kds.utils.Border;
import com.raltefen.kds.utils.BorderAbsolute;
import com.raltefen.kds.utils.BorderAbsoluteWorldCup;
import com.raltefen.kds.utils.BorderAccent;
import com.raltefen.kds.utils.BorderAmber;
import com.raltefen.kds.utils.BorderBrown;
import com.raltefen.kds.utils.BorderContainerColors;
import com.raltefen.kds.utils.BorderCyanColors;
import com.raltefen.kds.utils.BorderDenimColors;
import com.raltefen.kds.utils.BorderGradient;
import com.raltefen.kds.utils.BorderGradientPrimary;
import com.raltefen.kds.utils.BorderGradientPrimaryAbsolute;
import com.raltefen.kds.utils.BorderGradientPrimaryEmphasis;
import com.raltefen.kds.utils.BorderGrayColors;
import com.raltefen.kds.utils.BorderGreenColors;
import com.raltefen.kds.utils.BorderLimeColors;
import com.raltefen.kds.utils.BorderOffBlackColors;
import com.raltefen.kds.utils.BorderOffGrayColors;
import com.raltefen.kds.utils.BorderOffWhite;
import com.raltefen.kds.utils.BorderPrimary;
import com.raltefen.kds.utils.BorderPurpleColors;
import com.raltefen.kds.utils.BorderRedColors;
import com.raltefen.kds.utils.BorderSkyColors;
import com.raltefen.kds.utils.BorderTealColors;
import com.raltefen.kds.utils.BorderVioletColors;
import com.raltefen.kds.utils.BorderYellowColors;
import com.raltefen.kds.utils.Effect;
import com.raltefen.kds.utils.EffectShadow;
import com.raltefen.kds.utils.FgAbsolute;
import com.raltefen.kds.utils.FgAbsoluteWorldCupColors;
import com.raltefen.kds.utils.FgAmberColors;
import com.raltefen.kds.utils.FgBrownColors;
import com.raltefen.kds.utils.FgCyan;
import com.raltefen.kds.utils.FgDenim;
import com.raltefen.kds.utils.FgDivider;
import com.raltefen.kds.utils.FgFeedbackColors;
import com.raltefen.kds.utils.FgGradient;
import com.raltefen.kds.utils.FgGradientPrimary;
import com.raltefen.kds.utils.FgGradientPrimaryAbsoluteColors;
import com.raltefen.kds.utils.FgGradientPrimaryBoldColors;
import com.raltefen.kds.utils.FgGradientPrimaryEmphasisColors;
import com.raltefen.kds.utils.FgGradientPrimaryStrong;
import com.raltefen.kds.utils.FgGradientPrimarySubtle;
import com.raltefen.kds.utils.FgGrayColors;
import com.raltefen.kds.utils.FgGreenColors;
import com.raltefen.kds.utils.FgLimeColors;
import com.raltefen.kds.utils.FgOffBlackColors;
import com.raltefen.kds.utils.FgPrimaryColors;
import com.raltefen.kds.utils.FgPurpleColors;
import com.raltefen.kds.utils.FgRedColors;
import com.raltefen.kds.utils.FgSecondaryColors;
import com.raltefen.kds.utils.FgSky;
import com.raltefen.kds.utils.FgTeal;
import com.raltefen.kds.utils.FgViolet;
import com.raltefen.kds.utils.FgYellowColors;
import com.raltefen.kds.utils.ForegroundColors;
import com.raltefen.kds.utils.OverlayAbsolute;
import com.raltefen.kds.utils.OverlayAbsoluteBlack;
import com.raltefen.kds.utils.OverlayAbsoluteWhite;
import com.raltefen.kds.utils.OverlayColors;
import com.raltefen.kds.utils.OverlayGray;
import com.raltefen.kds.utils.OverlayGrayInvertedColors;
import com.raltefen.kds.utils.OverlayGrayPaleColors;
import com.raltefen.kds.utils.OverlayGraySoftColors;
import com.raltefen.kds.utils.OverlayInnerSectionColors;
import com.raltefen.kds.utils.OverlayLayoutColors;
import com.raltefen.kds.utils.OverlayPrimaryColors;
import com.raltefen.kds.utils.OverlayPrimaryAlt;
import com.raltefen.kds.utils.OverlaySection;
import com.raltefen.kds.utils.TextAbsolute;
import com.raltefen.kds.utils.TextAbsoluteWorldCupColors;
import com.raltefen.kds.utils.TextColors;
import com.raltefen.kds.utils.TextGrayColors;
import com.raltefen.kds.utils.TextLinkColors;

import org.jetbrains.annotations.NotNull;

/**
 * Registry of light-theme semantic color groups.
 */
public final class SemanticsRegistry {
    /**
     * Root of the overlay tree, built from seven overlay subgroups in the static block. It is
     * assigned from a constructor call, so it is non-null once class initialization completes.
     */
    @NotNull
    public static final OverlayColors engineConfig;

    /**
     * Holds the Effect wrapper, whose only content here is the shadow group built from two palette
     * shadow values.
     */
    @NotNull
    public static final Effect storeSettings;

    /**
     * Root of the border tree. It refers to the same object as the local border built by
     * Border.fromPacked.
     */
    @NotNull
    public static final Border sessionState;

    /**
     * Root of the text color tree: eighteen single colors followed by the gray, absolute and link
     * subgroups.
     */
    @NotNull
    public static final TextColors renderOptions;

    /**
     * Root of the foreground tree: four single colors followed by twenty subgroups, all passed to
     * ForegroundColors.fromPacked.
     */
    @NotNull
    public static final ForegroundColors dataModel;

    /**
     * Root of the background tree, the largest of the six, assembled from thirty-seven positional
     * arguments.
     */
    @NotNull
    public static final BackgroundColors utilityHub;

    static {
        // The block runs once, during class initialization, which the JVM serializes, so every
        // thread that reads a field sees the finished tree. If any constructor or factory below
        // throws, the first access fails with ExceptionInInitializerError and later accesses fail
        // with NoClassDefFoundError. The overlay primary group takes brand overlay steps 1, 3, 4,
        // 5 and 6. Step 2, together with steps 3 and 4, goes to the transparent primary background
        // group further down.
        OverlayPrimaryColors overlayPrimary = new OverlayPrimaryColors(BrandColors.primaryOverlay1, BrandColors.primaryOverlay3, BrandColors.primaryOverlay4, BrandColors.primaryOverlay5, BrandColors.primaryOverlay6);

        // The white and black absolute overlays use different step sets: white takes 1, 5, 7, 9
        // and 11, while black takes 1, 5, 7, 8 and 9. Each one is passed only to the
        // OverlayAbsolute built next.
        OverlayAbsoluteWhite overlayAbsoluteWhite = new OverlayAbsoluteWhite(ColorPalette.white1, ColorPalette.white5, ColorPalette.white7, ColorPalette.white9, ColorPalette.white11);
        OverlayAbsoluteBlack overlayAbsoluteBlack = new OverlayAbsoluteBlack(ColorPalette.black1, ColorPalette.black5, ColorPalette.black7, ColorPalette.black8, ColorPalette.black9);
        // OverlayAbsolute receives black before white, the reverse of the order in which the two
        // locals are declared. The argument order, not the declaration order, decides which slot
        // each group fills.
        OverlayAbsolute overlayAbsolute = new OverlayAbsolute(overlayAbsoluteBlack, overlayAbsoluteWhite);

        // The pale gray overlay reuses palette whites 1, 2, 6, 8 and 11, sharing white1 and
        // white11 with the absolute white overlay above. The soft group draws from the overlay
        // steps 1 to 5.
        OverlayGrayPaleColors overlayGrayPale = new OverlayGrayPaleColors(ColorPalette.white1, ColorPalette.white2, ColorPalette.white6, ColorPalette.white8, ColorPalette.white11);
        OverlayGraySoftColors overlayGraySoft = new OverlayGraySoftColors(ColorPalette.overlay1, ColorPalette.overlay2, ColorPalette.overlay3, ColorPalette.overlay4, ColorPalette.overlay5);
        // The inverted group mixes sources: overlay steps 6 and 7, then black6 in the middle slot,
        // then overlay steps 8 and 9. OverlayGray then takes the pale, soft and inverted groups in
        // that order.
        OverlayGrayInvertedColors overlayGrayInverted = new OverlayGrayInvertedColors(ColorPalette.overlay6, ColorPalette.overlay7, ColorPalette.black6, ColorPalette.overlay8, ColorPalette.overlay9);
        OverlayGray overlayGray = new OverlayGray(overlayGrayPale, overlayGraySoft, overlayGrayInverted);

        // Layout and primary alt each map five consecutive steps, 1 to 5, onto their five slots in
        // order.
        OverlayLayoutColors overlayLayout = new OverlayLayoutColors(ColorPalette.layout1, ColorPalette.layout2, ColorPalette.layout3, ColorPalette.layout4, ColorPalette.layout5);
        OverlayPrimaryAlt overlayPrimaryAlt = new OverlayPrimaryAlt(BrandColors.primaryAlt1, BrandColors.primaryAlt2, BrandColors.primaryAlt3, BrandColors.primaryAlt4, BrandColors.primaryAlt5);

        // Section and inner section follow the same pattern, steps 1 to 5 in order, and each feeds
        // only the overlay root.
        OverlaySection overlaySection = new OverlaySection(ColorPalette.section1, ColorPalette.section2, ColorPalette.section3, ColorPalette.section4, ColorPalette.section5);

        OverlayInnerSectionColors overlayInnerSection = new OverlayInnerSectionColors(ColorPalette.innerSection1, ColorPalette.innerSection2, ColorPalette.innerSection3, ColorPalette.innerSection4, ColorPalette.innerSection5);

        // The root takes its seven subgroups in this order: absolute, gray, layout, primary,
        // primary alt, section, inner section. overlayPrimary was built first but fills the fourth
        // slot. Every local group object in this block is handed to exactly one parent, so the six
        // roots share palette values but no group instances.
        engineConfig =
                new OverlayColors(
                        overlayAbsolute,
                        overlayGray,
                        overlayLayout,
                        overlayPrimary,
                        overlayPrimaryAlt,
                        overlaySection,
                        overlayInnerSection);

        // The shadow group comes from the fromPacked factory and is then wrapped as the only
        // argument of Effect.
        EffectShadow effectShadow = EffectShadow.fromPacked(ColorPalette.shadow1, ColorPalette.shadow2);

        storeSettings = new Effect(effectShadow);

        // The border gradient has only two variants: absolute pairs primary4 with accent3, and
        // emphasis pairs primary3 with accent3. The foreground and background gradients below
        // repeat these same two pairs among their five.
        BorderGradientPrimaryAbsolute borderGradientPrimaryAbsolute =
                new BorderGradientPrimaryAbsolute(
                        BrandColors.primary4, BrandColors.accent3);

        BorderGradientPrimaryEmphasis borderGradientPrimaryEmphasis =
                new BorderGradientPrimaryEmphasis(
                        BrandColors.primary3, BrandColors.accent3);

        // BorderGradientPrimary takes emphasis first and absolute second, the reverse of the order
        // in which they were built.
        BorderGradientPrimary borderGradientPrimary =
                new BorderGradientPrimary(
                        borderGradientPrimaryEmphasis,
                        borderGradientPrimaryAbsolute);

        // BorderGradient wraps a single primary gradient group and adds no colors of its own.
        BorderGradient borderGradient =
                new BorderGradient(
                        borderGradientPrimary);

        // Every world cup group in this block lists worldCup2 before worldCup1 and then worldCup3
        // through worldCup6. The foreground version also appends worldCup8 before worldCup7.
        // Keeping the four groups aligned means editing all of them together.
        BorderAbsoluteWorldCup borderAbsoluteWorldCup =
                new BorderAbsoluteWorldCup(
                        ColorPalette.worldCup2, ColorPalette.worldCup1, ColorPalette.worldCup3, ColorPalette.worldCup4, ColorPalette.worldCup5, ColorPalette.worldCup6);

        // Five single colors from the neutral, off-black, transparent and white families come
        // first, and the world cup subgroup is the last argument.
        BorderAbsolute borderAbsolute =
                BorderAbsolute.fromPacked(
                        ColorPalette.neutral1, ColorPalette.offBlack1, ColorPalette.neutral6, ColorPalette.transparent2, ColorPalette.white3, borderAbsoluteWorldCup);

        // The off-white and off-black border groups hold one color each: gray6 and neutral9.
        BorderOffWhite borderOffWhite =
                new BorderOffWhite(
                        ColorPalette.gray6);

        BorderOffBlackColors borderOffBlack =
                new BorderOffBlackColors(
                        ColorPalette.neutral9);

        // Off-gray takes gray steps 4, 5 and 6. These are the same three values as the container
        // border group below and the first three of the gray border group.
        BorderOffGrayColors borderOffGray =
                new BorderOffGrayColors(
                        ColorPalette.gray4, ColorPalette.gray5, ColorPalette.gray6);

        // Most hue border groups take steps 2 through 5 in order. Yellow, green and amber take 2,
        // 3, 5 and 6 instead. The yellow, green and amber hue groups in the foreground and
        // background sections skip step 4 of those hues in the same way.
        BorderRedColors borderRed =
                new BorderRedColors(
                        ColorPalette.red2, ColorPalette.red3, ColorPalette.red4, ColorPalette.red5);

        BorderVioletColors borderViolet =
                new BorderVioletColors(
                        ColorPalette.violet2, ColorPalette.violet3, ColorPalette.violet4, ColorPalette.violet5);

        BorderPurpleColors borderPurple =
                new BorderPurpleColors(
                        ColorPalette.purple2, ColorPalette.purple3, ColorPalette.purple4, ColorPalette.purple5);

        BorderBrown borderBrown =
                new BorderBrown(
                        ColorPalette.brown2, ColorPalette.brown3, ColorPalette.brown4, ColorPalette.brown5);

        BorderYellowColors borderYellow =
                new BorderYellowColors(
                        ColorPalette.yellow2, ColorPalette.yellow3, ColorPalette.yellow5, ColorPalette.yellow6);

        BorderLimeColors borderLime =
                new BorderLimeColors(
                        ColorPalette.lime2, ColorPalette.lime3, ColorPalette.lime4, ColorPalette.lime5);

        BorderGreenColors borderGreen =
                new BorderGreenColors(
                        ColorPalette.green2, ColorPalette.green3, ColorPalette.green5, ColorPalette.green6);

        BorderAmber borderAmber =
                new BorderAmber(
                        ColorPalette.amber2, ColorPalette.amber3, ColorPalette.amber5, ColorPalette.amber6);

        // Cyan is the one hue whose border group starts at step 1, taking 1, 2, 4 and 5.
        BorderCyanColors borderCyan =
                new BorderCyanColors(
                        ColorPalette.cyan1, ColorPalette.cyan2, ColorPalette.cyan4, ColorPalette.cyan5);

        BorderTealColors borderTeal =
                new BorderTealColors(
                        ColorPalette.teal2, ColorPalette.teal3, ColorPalette.teal4, ColorPalette.teal5);

        BorderSkyColors borderSky =
                new BorderSkyColors(
                        ColorPalette.sky2, ColorPalette.sky3, ColorPalette.sky4, ColorPalette.sky5);

        BorderDenimColors borderDenim =
                new BorderDenimColors(
                        ColorPalette.denim2, ColorPalette.denim3, ColorPalette.denim4, ColorPalette.denim5);

        // The accent and primary borders each come from fromPacked with four brand steps. Accent
        // uses steps 1 to 4 in order, while primary starts with primary7 and then takes steps 2, 3
        // and 4.
        BorderAccent borderAccent =
                BorderAccent.fromPacked(
                        BrandColors.accent1, BrandColors.accent2, BrandColors.accent3, BrandColors.accent4);

        BorderPrimary borderPrimary =
                BorderPrimary.fromPacked(
                        BrandColors.primary7, BrandColors.primary2, BrandColors.primary3, BrandColors.primary4);

        // The gray border group takes seven values: gray steps 4 to 8, then neutral7, then
        // offBlack1.
        BorderGrayColors borderGray =
                BorderGrayColors.fromPacked(
                        ColorPalette.gray4, ColorPalette.gray5, ColorPalette.gray6, ColorPalette.gray7, ColorPalette.gray8, ColorPalette.neutral7, ColorPalette.offBlack1);

        BorderContainerColors borderContainer =
                new BorderContainerColors(
                        ColorPalette.gray4, ColorPalette.gray5, ColorPalette.gray6);

        // Border.fromPacked receives 28 arguments. Seven single colors come first: black1, sky5,
        // neutral4 and gray steps 3, 4, 6 and 7. Twenty-one subgroups follow, ending with
        // absolute, off-white and gradient. The seven leading colors are told apart only by their
        // position in the call, so count slots before inserting or reordering one.
        Border border =
                Border.fromPacked(
                        ColorPalette.black1, ColorPalette.sky5, ColorPalette.neutral4, ColorPalette.gray3, ColorPalette.gray4, ColorPalette.gray6, ColorPalette.gray7, borderOffGray, borderOffBlack, borderContainer, borderGray, borderPrimary, borderAccent, borderDenim, borderSky, borderTeal, borderCyan, borderAmber, borderGreen, borderLime, borderYellow, borderBrown, borderPurple, borderViolet, borderRed, borderAbsolute, borderOffWhite, borderGradient);
        // The public field and the local refer to the same object; the local serves only as a step
        // in the build.
        sessionState = border;

        // The text world cup colors use the same ordering as the border and background world cup
        // groups: worldCup2, worldCup1, then 3 to 6.
        TextAbsoluteWorldCupColors textAbsoluteWorldCupColors =
                TextAbsoluteWorldCupColors.fromPacked(ColorPalette.worldCup2, ColorPalette.worldCup1, ColorPalette.worldCup3, ColorPalette.worldCup4, ColorPalette.worldCup5, ColorPalette.worldCup6);

        // TextAbsolute lists base1 before neutral1, whereas FgAbsolute below lists neutral1 before
        // base1. Both then take neutral8 and primary4 before their world cup subgroup.
        TextAbsolute textAbsoluteColors =
                TextAbsolute.fromPacked(ColorPalette.base1, ColorPalette.neutral1, ColorPalette.neutral8, BrandColors.primary4, textAbsoluteWorldCupColors);

        // Text gray descends through offBlack1 and neutral 10, 9 and 8, then ends on neutral1. The
        // foreground gray group below has the same sequence with neutral7 inserted before
        // neutral1.
        TextGrayColors textGrayColors =
                TextGrayColors.fromPacked(ColorPalette.offBlack1, ColorPalette.neutral10, ColorPalette.neutral9, ColorPalette.neutral8, ColorPalette.neutral1);

        // The link group pairs primary4 with primary5. primary4 also fills the first text slot and
        // the fourth slot of the absolute text group.
        TextLinkColors textLinkColors =
                TextLinkColors.fromPacked(BrandColors.primary4, BrandColors.primary5);

        // TextColors takes 21 arguments: 18 single colors, then the gray, absolute and link
        // subgroups. The four brand slots come first, with content3 placed before content2. Most
        // hue slots use step 5, except yellow7, amber6 and green6.
        TextColors textColors =
                TextColors.fromPacked(BrandColors.primary4, BrandColors.content1, BrandColors.content3, BrandColors.content2, ColorPalette.purple5, ColorPalette.violet5, ColorPalette.lime5, ColorPalette.cyan5, ColorPalette.sky5, ColorPalette.denim5, ColorPalette.teal5, ColorPalette.yellow7, ColorPalette.amber6, ColorPalette.green6, ColorPalette.brown5, ColorPalette.red5, ColorPalette.neutral8, BrandColors.primary3, textGrayColors, textAbsoluteColors, textLinkColors);
        renderOptions = textColors;

        // The foreground world cup group takes eight values, two more than the other world cup
        // groups.
        FgAbsoluteWorldCupColors fgAbsoluteWorldCupColors =
                new FgAbsoluteWorldCupColors(ColorPalette.worldCup2, ColorPalette.worldCup1, ColorPalette.worldCup3, ColorPalette.worldCup4, ColorPalette.worldCup5, ColorPalette.worldCup6, ColorPalette.worldCup8, ColorPalette.worldCup7);

        // FgAbsolute has seven single colors, including amber4, sky3 and yellow4, and puts the
        // world cup subgroup last.
        FgAbsolute fgAbsoluteColors =
                FgAbsolute.fromPacked(ColorPalette.neutral1, ColorPalette.base1, ColorPalette.neutral8, BrandColors.primary4, ColorPalette.amber4, ColorPalette.sky3, ColorPalette.yellow4, fgAbsoluteWorldCupColors);

        FgGrayColors fgGrayColors =
                FgGrayColors.fromPacked(ColorPalette.offBlack1, ColorPalette.neutral10, ColorPalette.neutral9, ColorPalette.neutral8, ColorPalette.neutral7, ColorPalette.neutral1);

        // The five foreground gradient pairs are: absolute, primary4 with accent3; subtle,
        // primary2 with neutral1; emphasis, primary3 with accent3; strong, primary4 with accent5;
        // bold, primary3 with base3. The background gradient builds repeat these pairs value for
        // value. A change to one set leaves the other unchanged unless it is edited too.
        FgGradientPrimaryAbsoluteColors fgGradientPrimaryAbsoluteColors =
                new FgGradientPrimaryAbsoluteColors(BrandColors.primary4, BrandColors.accent3);

        FgGradientPrimarySubtle fgGradientPrimarySubtle =
                new FgGradientPrimarySubtle(BrandColors.primary2, ColorPalette.neutral1);

        FgGradientPrimaryEmphasisColors fgGradientPrimaryEmphasisColors =
                new FgGradientPrimaryEmphasisColors(BrandColors.primary3, BrandColors.accent3);

        FgGradientPrimaryStrong fgGradientPrimaryStrong =
                new FgGradientPrimaryStrong(BrandColors.primary4, BrandColors.accent5);

        FgGradientPrimaryBoldColors fgGradientPrimaryBoldColors =
                new FgGradientPrimaryBoldColors(BrandColors.primary3, ColorPalette.base3);

        // FgGradientPrimary takes its variants in the order bold, strong, emphasis, subtle,
        // absolute, the exact reverse of the order in which they are built above.
        FgGradientPrimary fgGradientPrimary =
                new FgGradientPrimary(
                        fgGradientPrimaryBoldColors,
                        fgGradientPrimaryStrong,
                        fgGradientPrimaryEmphasisColors,
                        fgGradientPrimarySubtle,
                        fgGradientPrimaryAbsoluteColors
                );

        // FgGradient wraps one primary gradient group, the same one-level shape as BorderGradient
        // and BackgroundGradient.
        FgGradient fgGradient =
                new FgGradient(
                        fgGradientPrimary);

        // The divider takes the two light neutral steps; offBlack1 (the same colour as the first
        // gray foreground slot) goes to the off-black group below.
        FgDivider fgDivider =
                new FgDivider(ColorPalette.neutral4, ColorPalette.neutral5);

        // The feedback group takes one value from each of four hues: sky3, amber3, green4 and
        // red3. Green is the only one at step 4.
        FgFeedbackColors fgFeedbackColors =
                FgFeedbackColors.fromPacked(ColorPalette.sky3, ColorPalette.amber3, ColorPalette.green4, ColorPalette.red3);

        // The secondary and primary foreground pairs both use brand steps 3 and 4.
        FgSecondaryColors fgSecondaryColors =
                new FgSecondaryColors(BrandColors.secondary3, BrandColors.secondary4);

        FgOffBlackColors fgOffBlackColors =
                new FgOffBlackColors(ColorPalette.offBlack1);

        FgPrimaryColors fgPrimaryColors =
                new FgPrimaryColors(BrandColors.primary3, BrandColors.primary4);

        // The foreground hue pairs use steps 4 and 5, except yellow, green and amber, which use 5
        // and 6.
        FgRedColors fgRedColors =
                new FgRedColors(ColorPalette.red4, ColorPalette.red5);

        FgViolet fgViolet =
                new FgViolet(ColorPalette.violet4, ColorPalette.violet5);

        FgPurpleColors fgPurpleColors =
                new FgPurpleColors(ColorPalette.purple4, ColorPalette.purple5);

        FgBrownColors fgBrownColors =
                new FgBrownColors(ColorPalette.brown4, ColorPalette.brown5);

        FgYellowColors fgYellowColors =
                new FgYellowColors(ColorPalette.yellow5, ColorPalette.yellow6);

        FgLimeColors fgLimeColors =
                new FgLimeColors(ColorPalette.lime4, ColorPalette.lime5);

        FgGreenColors fgGreenColors =
                new FgGreenColors(ColorPalette.green5, ColorPalette.green6);

        FgAmberColors fgAmberColors =
                new FgAmberColors(ColorPalette.amber5, ColorPalette.amber6);

        FgCyan fgCyan =
                new FgCyan(ColorPalette.cyan4, ColorPalette.cyan5);

        FgTeal fgTeal =
                new FgTeal(ColorPalette.teal4, ColorPalette.teal5);

        FgSky fgSky =
                new FgSky(ColorPalette.sky4, ColorPalette.sky5);

        FgDenim fgDenim =
                new FgDenim(ColorPalette.denim4, ColorPalette.denim5);

        // ForegroundColors takes 24 arguments: four single colors (neutral8, neutral1, offBlack5
        // and brand content4), then 20 subgroups. The hue subgroups run from denim to red, the
        // reverse of the order in which they were built. Only the order in this call matters.
        ForegroundColors foregroundColors =
                ForegroundColors.fromPacked(ColorPalette.neutral8, ColorPalette.neutral1, ColorPalette.offBlack5, BrandColors.content4, fgGrayColors, fgDenim, fgSky, fgTeal, fgCyan, fgAmberColors, fgGreenColors, fgLimeColors, fgYellowColors, fgBrownColors, fgPurpleColors, fgViolet, fgRedColors, fgAbsoluteColors, fgPrimaryColors, fgDivider, fgSecondaryColors, fgFeedbackColors, fgGradient, fgOffBlackColors);
        dataModel = foregroundColors;

        // The off-white pale and off-gray pale groups both hold gray steps 1, 2 and 3. Off-white
        // and off-black are one-level wrappers, each around a single pale group.
        BgOffWhitePale bgOffWhitePale =
                new BgOffWhitePale(ColorPalette.gray1, ColorPalette.gray2, ColorPalette.gray3);

        BgOffWhite bgOffWhite =
                new BgOffWhite(
                        bgOffWhitePale
                );

        // Off-black pale takes offBlack steps 3, 4 and 5. offBlack5 is also passed as a single
        // color near the end of the background factory.
        BgOffBlackPaleColors bgOffBlackPale =
                new BgOffBlackPaleColors(ColorPalette.offBlack3, ColorPalette.offBlack4, ColorPalette.offBlack5);

        BgOffBlack bgOffBlack =
                new BgOffBlack(
                        bgOffBlackPale);

        // The off-gray groups are sliding windows over the gray steps: pale 1 to 3, subtle 2 to 4,
        // medium 3 to 5. Each window starts one step higher than the one before.
        BgOffGrayPale bgOffGrayPale =
                new BgOffGrayPale(ColorPalette.gray1, ColorPalette.gray2, ColorPalette.gray3);

        BgOffGraySubtle bgOffGraySubtle =
                new BgOffGraySubtle(ColorPalette.gray2, ColorPalette.gray3, ColorPalette.gray4);

        BgOffGrayMediumColors bgOffGrayMediumColors =
                new BgOffGrayMediumColors(ColorPalette.gray3, ColorPalette.gray4, ColorPalette.gray5);

        // BgOffGray takes pale, subtle and medium in that order.
        BgOffGray bgOffGray =
                new BgOffGray(
                        bgOffGrayPale, bgOffGraySubtle, bgOffGrayMediumColors);

        // The background gradients repeat the foreground gradient pairs exactly. For example,
        // strong is primary4 with accent5 in both.
        BgGradientPrimaryAbsoluteColors bgGradientPrimaryAbsolute =
                new BgGradientPrimaryAbsoluteColors(BrandColors.primary4, BrandColors.accent3);

        BgGradientPrimarySubtle bgGradientPrimarySubtle =
                new BgGradientPrimarySubtle(BrandColors.primary2, ColorPalette.neutral1);

        BgGradientPrimaryEmphasis bgGradientPrimaryEmphasis =
                new BgGradientPrimaryEmphasis(BrandColors.primary3, BrandColors.accent3);

        BgGradientPrimaryStrong bgGradientPrimaryStrong =
                new BgGradientPrimaryStrong(BrandColors.primary4, BrandColors.accent5);

        BgGradientPrimaryBoldColors bgGradientPrimaryBoldColors =
                new BgGradientPrimaryBoldColors(BrandColors.primary3, ColorPalette.base3);

        // The variant order matches FgGradientPrimary: bold, strong, emphasis, subtle, absolute.
        BackgroundGradientPrimary backgroundGradientPrimary =
                new BackgroundGradientPrimary(
                        bgGradientPrimaryBoldColors,
                        bgGradientPrimaryStrong,
                        bgGradientPrimaryEmphasis,
                        bgGradientPrimarySubtle,
                        bgGradientPrimaryAbsolute
                );

        BackgroundGradient backgroundGradient =
                new BackgroundGradient(
                        backgroundGradientPrimary);

        // The background world cup group uses the same six values, in the same order, as the
        // border and text world cup groups.
        BgAbsoluteWorldCup bgAbsoluteWorldCup =
                new BgAbsoluteWorldCup(ColorPalette.worldCup2, ColorPalette.worldCup1, ColorPalette.worldCup3, ColorPalette.worldCup4, ColorPalette.worldCup5, ColorPalette.worldCup6);

        // The absolute background takes base6, neutral1, neutral6 and primary6, then the world cup
        // subgroup.
        BackgroundAbsolute backgroundAbsolute =
                new BackgroundAbsolute(ColorPalette.base6, ColorPalette.neutral1, ColorPalette.neutral6, BrandColors.primary6, bgAbsoluteWorldCup);


        // Transparent white takes white steps 1, 3 and 4. BgTransparentAbsolute wraps it alone.
        BgTransparentAbsoluteWhiteColors bgTransparentAbsoluteWhiteColors =
                new BgTransparentAbsoluteWhiteColors(ColorPalette.white1, ColorPalette.white3, ColorPalette.white4);

        BgTransparentAbsolute bgTransparentAbsolute =
                new BgTransparentAbsolute(
                        bgTransparentAbsoluteWhiteColors);

        // Transparent primary uses brand overlay steps 2, 3 and 4. Step 2 appears nowhere else in
        // this block.
        BgTransparentPrimaryColors bgTransparentPrimaryColors =
                new BgTransparentPrimaryColors(BrandColors.primaryOverlay2, BrandColors.primaryOverlay3, BrandColors.primaryOverlay4);

        // The inverted group uses black steps 2, 3 and 4.
        BgTransparentInverted bgTransparentInverted =
                new BgTransparentInverted(
                        ColorPalette.black2, ColorPalette.black3, ColorPalette.black4);

        // The transparent levels step through the palette transparent values: none is base5,
        // transparent1 and transparent5; low is 1, 4 and 6; medium is 3, 5 and 7; high is 4, 6 and
        // 8. Low and high share steps 4 and 6.
        BgTransparentHigh bgTransparentHigh =
                new BgTransparentHigh(
                        ColorPalette.transparent4, ColorPalette.transparent6, ColorPalette.transparent8);

        BgTransparentMediumColors bgTransparentMediumColors =
                new BgTransparentMediumColors(ColorPalette.transparent3, ColorPalette.transparent5, ColorPalette.transparent7);

        BgTransparentLowColors bgTransparentLowColors =
                new BgTransparentLowColors(ColorPalette.transparent1, ColorPalette.transparent4, ColorPalette.transparent6);

        BgTransparentNoneColors bgTransparentNoneColors =
                new BgTransparentNoneColors(ColorPalette.base5, ColorPalette.transparent1, ColorPalette.transparent5);

        // BgTransparent orders its seven subgroups none, low, medium, high, inverted, primary,
        // absolute, the reverse of the order in which they were built.
        BgTransparent bgTransparent =
                new BgTransparent(
                        bgTransparentNoneColors,
                        bgTransparentLowColors,
                        bgTransparentMediumColors,
                        bgTransparentHigh,
                        bgTransparentInverted,
                        bgTransparentPrimaryColors,
                        bgTransparentAbsolute
                );

        // The backdrop takes black7 and black8, the same two values found in the middle of the
        // absolute black overlay.
        BgBackdropColors bgBackdropColors =
                new BgBackdropColors(ColorPalette.black7, ColorPalette.black8);


        // The skeleton group pairs transparent5 with white10, and white10 is used nowhere else in
        // this block.
        BgSkeleton bgSkeleton =
                BgSkeleton.fromPacked(ColorPalette.transparent5, ColorPalette.white10);

        // Each hue background group takes six steps, 1 to 6 in order, except yellow, green and
        // amber, which take 1, 2, 3, 5, 6 and 7.
        BgRuby bgRuby =
                new BgRuby(ColorPalette.ruby1, ColorPalette.ruby2, ColorPalette.ruby3, ColorPalette.ruby4, ColorPalette.ruby5, ColorPalette.ruby6);

        BgRedColors bgRedColors =
                new BgRedColors(ColorPalette.red1, ColorPalette.red2, ColorPalette.red3, ColorPalette.red4, ColorPalette.red5, ColorPalette.red6);

        BgVioletColors bgVioletColors =
                new BgVioletColors(ColorPalette.violet1, ColorPalette.violet2, ColorPalette.violet3, ColorPalette.violet4, ColorPalette.violet5, ColorPalette.violet6);

        BgPurpleColors bgPurpleColors =
                new BgPurpleColors(ColorPalette.purple1, ColorPalette.purple2, ColorPalette.purple3, ColorPalette.purple4, ColorPalette.purple5, ColorPalette.purple6);

        BgBrownColors bgBrownColors =
                new BgBrownColors(ColorPalette.brown1, ColorPalette.brown2, ColorPalette.brown3, ColorPalette.brown4, ColorPalette.brown5, ColorPalette.brown6);

        BgNeonColors bgNeonColors =
                new BgNeonColors(ColorPalette.neon1, ColorPalette.neon2, ColorPalette.neon3, ColorPalette.neon4, ColorPalette.neon5, ColorPalette.neon6);

        BgYellowColors bgYellowColors =
                new BgYellowColors(ColorPalette.yellow1, ColorPalette.yellow2, ColorPalette.yellow3, ColorPalette.yellow5, ColorPalette.yellow6, ColorPalette.yellow7);

        BgLimeColors bgLimeColors =
                new BgLimeColors(ColorPalette.lime1, ColorPalette.lime2, ColorPalette.lime3, ColorPalette.lime4, ColorPalette.lime5, ColorPalette.lime6);

        BgGreenColors bgGreenColors =
                new BgGreenColors(ColorPalette.green1, ColorPalette.green2, ColorPalette.green3, ColorPalette.green5, ColorPalette.green6, ColorPalette.green7);

        BgAmberColors bgAmberColors =
                new BgAmberColors(ColorPalette.amber1, ColorPalette.amber2, ColorPalette.amber3, ColorPalette.amber5, ColorPalette.amber6, ColorPalette.amber7);

        BgCyan bgCyan =
                new BgCyan(ColorPalette.cyan1, ColorPalette.cyan2, ColorPalette.cyan3, ColorPalette.cyan4, ColorPalette.cyan5, ColorPalette.cyan6);

        BgTealColors bgTealColors =
                new BgTealColors(ColorPalette.teal1, ColorPalette.teal2, ColorPalette.teal3, ColorPalette.teal4, ColorPalette.teal5, ColorPalette.teal6);

        BgSky bgSky =
                new BgSky(ColorPalette.sky1, ColorPalette.sky2, ColorPalette.sky3, ColorPalette.sky4, ColorPalette.sky5, ColorPalette.sky6);

        BgDenim bgDenim =
                new BgDenim(ColorPalette.denim1, ColorPalette.denim2, ColorPalette.denim3, ColorPalette.denim4, ColorPalette.denim5, ColorPalette.denim6);

        // Accent, tertiary and secondary share one seven-slot shape: steps 3, 4, 5, 1, 2, 4, 6, so
        // step 4 fills both the second and sixth slots. Highlight uses 3, 4, 5, 1, 2, 5, 6,
        // repeating step 5 instead. Primary uses 3, 4, 5, 1, 7, 4, 6, with primary7 in the fifth
        // slot.
        BgAccentColors bgAccentColors =
                BgAccentColors.fromPacked(BrandColors.accent3, BrandColors.accent4, BrandColors.accent5, BrandColors.accent1, BrandColors.accent2, BrandColors.accent4, BrandColors.accent6);

        BgHighlightColors bgHighlightColors =
                BgHighlightColors.fromPacked(BrandColors.highlight3, BrandColors.highlight4, BrandColors.highlight5, BrandColors.highlight1, BrandColors.highlight2, BrandColors.highlight5, BrandColors.highlight6);

        BgTertiaryColors bgTertiaryColors =
                new BgTertiaryColors(BrandColors.tertiary3, BrandColors.tertiary4, BrandColors.tertiary5, BrandColors.tertiary1, BrandColors.tertiary2, BrandColors.tertiary4, BrandColors.tertiary6);

        BgSecondary bgSecondary =
                BgSecondary.fromPacked(BrandColors.secondary3, BrandColors.secondary4, BrandColors.secondary5, BrandColors.secondary1, BrandColors.secondary2, BrandColors.secondary4, BrandColors.secondary6);

        BgPrimaryColors bgPrimaryColors =
                new BgPrimaryColors(BrandColors.primary3, BrandColors.primary4, BrandColors.primary5, BrandColors.primary1, BrandColors.primary7, BrandColors.primary4, BrandColors.primary6);

        // Container lowest mixes base2, gray2 and neutral2. Low and medium are the gray windows 2
        // to 4 and 3 to 5, the same values as the off-gray subtle and medium groups.
        BgContainerLowestColors bgContainerLowestColors =
                new BgContainerLowestColors(ColorPalette.base2, ColorPalette.gray2, ColorPalette.neutral2);

        BgContainerLowColors bgContainerLowColors =
                new BgContainerLowColors(ColorPalette.gray2, ColorPalette.gray3, ColorPalette.gray4);

        BgContainerMediumColors bgContainerMediumColors =
                new BgContainerMediumColors(ColorPalette.gray3, ColorPalette.gray4, ColorPalette.gray5);

        BgContainer bgContainer =
                new BgContainer(bgContainerLowestColors, bgContainerLowColors, bgContainerMediumColors);

        // The gray background windows are subtle 3 to 5, medium 4 to 6, bold 5 to 7 and strong 6
        // to 8. Soft and pale mix neutral and gray values, and emphasis takes offBlack steps 1 to
        // 3.
        BgGraySubtle bgGraySubtle =
                new BgGraySubtle(ColorPalette.gray3, ColorPalette.gray4, ColorPalette.gray5);

        BgGraySoftColors bgGraySoftColors =
                new BgGraySoftColors(ColorPalette.neutral2, ColorPalette.gray3, ColorPalette.neutral3);

        BgGrayPaleColors bgGrayPaleColors =
                new BgGrayPaleColors(ColorPalette.neutral1, ColorPalette.gray2, ColorPalette.gray3);

        BgGrayEmphasisColors bgGrayEmphasisColors =
                new BgGrayEmphasisColors(ColorPalette.offBlack1, ColorPalette.offBlack2, ColorPalette.offBlack3);

        BgGrayStrong bgGrayStrong =
                new BgGrayStrong(ColorPalette.gray6, ColorPalette.gray7, ColorPalette.gray8);

        BgGrayBoldColors bgGrayBoldColors =
                new BgGrayBoldColors(ColorPalette.gray5, ColorPalette.gray6, ColorPalette.gray7);

        BgGrayMediumColors bgGrayMediumColors =
                new BgGrayMediumColors(ColorPalette.gray4, ColorPalette.gray5, ColorPalette.gray6);

        // BgGray takes pale, soft, subtle, medium, bold, strong and emphasis in that order, which
        // is not the order in which they were built.
        BgGray bgGray =
                new BgGray(bgGrayPaleColors, bgGraySoftColors, bgGraySubtle, bgGrayMediumColors, bgGrayBoldColors, bgGrayStrong, bgGrayEmphasisColors);

        // BackgroundColors.fromPacked takes 37 arguments: seven single colors, 28 subgroups, then
        // offBlack5 as a single color and bgOffWhite last. The first four colors are base4,
        // neutral1, base4, neutral1, so slots one and three hold the same value, as do slots two
        // and four. One single color sits between subgroups near the end, so count positions when
        // inserting a slot.
        BackgroundColors backgroundColors =
                BackgroundColors.fromPacked(ColorPalette.base4, ColorPalette.neutral1, ColorPalette.base4, ColorPalette.neutral1, ColorPalette.neutral4, ColorPalette.gray1, ColorPalette.base3, bgContainer, bgGray, bgPrimaryColors, bgSecondary, bgTertiaryColors, bgHighlightColors, bgAccentColors, bgDenim, bgSky, bgTealColors, bgCyan, bgAmberColors, bgGreenColors, bgLimeColors, bgYellowColors, bgNeonColors, bgBrownColors, bgPurpleColors, bgVioletColors, bgRedColors, bgRuby, bgSkeleton, bgBackdropColors, backgroundAbsolute, bgTransparent, backgroundGradient, bgOffGray, bgOffBlack, ColorPalette.offBlack5, bgOffWhite);
        // This is the last assignment; the compiler requires each of the six final fields to be
        // assigned exactly once in this block.
        utilityHub = backgroundColors;
    }
}
