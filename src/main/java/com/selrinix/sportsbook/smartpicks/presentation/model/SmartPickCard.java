package com.selrinix.sportsbook.smartpicks.presentation.model;

import BranoLio.ui.models.CardSurfaceHandler;

import ag.obraria.virtualstadium.datasdk.model.m;

import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.Brush;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.globals.ColorPalette;
import com.selrinix.sportsbook.market.offers.MarketOfferType;
import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.j;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Closed set of card kinds, each a stateless singleton that supplies its label, icon, offer type,
 * badge text and Compose colours.
 */
public abstract class SmartPickCard {
    @NotNull
    public static final Lazy<List<SmartPickCard>> ALL_CARDS$delegate = j.b(new m(12));
    /**
     * Every card shares this background unless it overrides getBackgroundDrawableRes; Trending
     * returns null instead.
     */
    @Nullable
    public final Integer backgroundDrawableRes = R.drawable.ic_smart_picks_card_bg;

    public static final class RenbeTo extends SmartPickCard {
        @NotNull
        public static final RenbeTo INSTANCE = new RenbeTo();
        public static final int ICON_RES = R.drawable.ic_bb_boost_icon;
        @NotNull
        public static final UiText.ResourceText TOOLTIP = new UiText.ResourceText(R.string.bet_builder__booster_banner_dialog_description);
        @NotNull
        public static final MarketOfferType.RenbeTo OFFER_TYPE = MarketOfferType.RenbeTo.INSTANCE;
        @NotNull
        public static final String LABEL = "Bet Builder Highlights";

        @Override
        @NotNull
        public final UiText.ResourceText createBadge(int count) {
            return new UiText.ResourceText(R.string.smart_picks_badge_bb_boost, count);
        }

        /**
         * Any RenbeTo counts as equal, which matches the constant hashCode below.
         */
        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof RenbeTo) {
                return true;
            }
            return false;
        }

        /**
         * The group opened inside currentKdsColors must be closed by composer.endReplaceGroup() before
         * returning, or the composition groups stop matching.
         */
        @Override
        public final long getAccentColor(@Nullable Composer composer) {
            long color = CardSurfaceHandler.currentKdsColors(composer, 1774849059, composer).betBuilder.boost.colors.accent;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final Brush getGradientBrush(@Nullable Composer composer) {
            long startColor = CardSurfaceHandler.currentKdsColors(composer, -747137846, composer).betBuilder.boost.colors.gradientStart;
            // The gradient starts at the theme's boost gradientStart colour and ends at its boost
            // accent colour.
            List colors = CollectionsKt.listOf(JavaComposeBridge.color(startColor), JavaComposeBridge.color(KdsTheme.getColorScheme(composer).getColors().betBuilder.boost.colors.accent));
            // This same brush construction is shared by every card, so only the two colour stops
            // differ between them.
            Brush brush = JavaComposeBridge.linearGradient(colors);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final int getIconRes() {
            return ICON_RES;
        }

        @Override
        @NotNull
        public final String getLabel() {
            return LABEL;
        }

        @Override
        public final UiText getTooltip() {
            return TOOLTIP;
        }

        @Override
        @NotNull
        public final MarketOfferType getOfferType() {
            return OFFER_TYPE;
        }

        /**
         * The value is a fixed constant because every instance is equal; changing it keeps equals
         * and hashCode consistent only if it stays constant.
         */
        @Override
        public final int hashCode() {
            return -48305589;
        }

        @Override
        @NotNull
        public final String toString() {
            return "RenbeTo";
        }
    }

    public static final class EnhancedOdds extends SmartPickCard {
        @NotNull
        public static final EnhancedOdds INSTANCE = new EnhancedOdds();
        public static final int ICON_RES = R.drawable.ic_enhanced_odds_icon;
        @NotNull
        public static final MarketOfferType.Enhanced OFFER_TYPE = MarketOfferType.Enhanced.INSTANCE;
        @NotNull
        public static final String LABEL = "Enhanced Odds";

        @Override
        @NotNull
        public final UiText.ResourceText createBadge(int count) {
            return new UiText.ResourceText(R.string.smart_picks_badge_enhanced, count);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof EnhancedOdds) {
                return true;
            }
            return false;
        }

        @Override
        public final long getAccentColor(@Nullable Composer composer) {
            // Each startReplaceGroup key has to be unique among these methods and must be paired
            // with the composer.endReplaceGroup() below.
            composer.startReplaceGroup(-1885929562);
            long color = ColorPalette.enhancedOddsAccent;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final Brush getGradientBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(305369183);
            List colors = CollectionsKt.listOf(JavaComposeBridge.color(ColorPalette.enhancedOddsGradientStart), JavaComposeBridge.color(ColorPalette.enhancedOddsAccent));
            Brush brush = JavaComposeBridge.linearGradient(colors);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final int getIconRes() {
            return ICON_RES;
        }

        @Override
        @NotNull
        public final String getLabel() {
            return LABEL;
        }

        @Override
        @NotNull
        public final MarketOfferType getOfferType() {
            return OFFER_TYPE;
        }

        @Override
        public final int hashCode() {
            return -1336563544;
        }

        @Override
        @NotNull
        public final String toString() {
            return "EnhancedOdds";
        }
    }

    /**
     * Same offer type, label, icon, badge and colours as EnhancedOdds, but it is a separate card
     * that is never equal to EnhancedOdds.
     */
    public static final class EnhancedOddsBetBuilder extends SmartPickCard {
        @NotNull
        public static final EnhancedOddsBetBuilder INSTANCE = new EnhancedOddsBetBuilder();
        /**
         * Reuses the EnhancedOdds icon.
         */
        public static final int ICON_RES = R.drawable.ic_enhanced_odds_icon;
        @NotNull
        public static final MarketOfferType.Enhanced OFFER_TYPE = MarketOfferType.Enhanced.INSTANCE;
        @NotNull
        public static final String LABEL = "Enhanced Odds";

        @Override
        @NotNull
        public final UiText.ResourceText createBadge(int count) {
            return new UiText.ResourceText(R.string.smart_picks_badge_enhanced, count);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof EnhancedOddsBetBuilder) {
                return true;
            }
            return false;
        }

        @Override
        public final long getAccentColor(@Nullable Composer composer) {
            composer.startReplaceGroup(502601936);
            long color = ColorPalette.enhancedOddsAccent;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final Brush getGradientBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(1264768585);
            List colors = CollectionsKt.listOf(JavaComposeBridge.color(ColorPalette.enhancedOddsGradientStart), JavaComposeBridge.color(ColorPalette.enhancedOddsAccent));
            Brush brush = JavaComposeBridge.linearGradient(colors);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final int getIconRes() {
            return ICON_RES;
        }

        @Override
        @NotNull
        public final String getLabel() {
            return LABEL;
        }

        @Override
        @NotNull
        public final MarketOfferType getOfferType() {
            return OFFER_TYPE;
        }

        @Override
        public final int hashCode() {
            return -764622702;
        }

        @Override
        @NotNull
        public final String toString() {
            return "EnhancedOddsBetBuilder";
        }
    }

    public static final class MegaOdds extends SmartPickCard {
        @NotNull
        public static final MegaOdds INSTANCE = new MegaOdds();
        public static final int ICON_RES = R.drawable.ic_mega_odds_icon;
        @NotNull
        public static final UiText.ResourceText TOOLTIP = new UiText.ResourceText(R.string.mega_odds_tooltip_text);
        @NotNull
        public static final MarketOfferType.MegaOdds OFFER_TYPE = MarketOfferType.MegaOdds.INSTANCE;
        @NotNull
        public static final String LABEL = "Mega Odds";

        /**
         * The count is ignored here; the badge shows only the fixed title.
         */
        @Override
        @NotNull
        public final UiText.ResourceText createBadge(int count) {
            return new UiText.ResourceText(R.string.mega_odds_title);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof MegaOdds) {
                return true;
            }
            return false;
        }

        @Override
        public final long getAccentColor(@Nullable Composer composer) {
            composer.startReplaceGroup(-423605982);
            long color = ColorPalette.megaOddsAccent;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final Brush getGradientBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(1512840795);
            // The gradient starts from the enhanced-odds accent, not from a mega-odds start
            // colour.
            List colors = CollectionsKt.listOf(JavaComposeBridge.color(ColorPalette.enhancedOddsAccent), JavaComposeBridge.color(ColorPalette.megaOddsAccent));
            Brush brush = JavaComposeBridge.linearGradient(colors);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final int getIconRes() {
            return ICON_RES;
        }

        @Override
        @NotNull
        public final String getLabel() {
            return LABEL;
        }

        @Override
        @NotNull
        public final UiText getTooltip() {
            return TOOLTIP;
        }

        @Override
        @NotNull
        public final MarketOfferType getOfferType() {
            return OFFER_TYPE;
        }

        @Override
        public final int hashCode() {
            return -1351880028;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MegaOdds";
        }
    }

    /**
     * The tooltip text is shared with SuperEnhancedOddsBetBuilder.
     */
    public static final class SuperEnhancedOdds extends SmartPickCard {
        @NotNull
        public static final SuperEnhancedOdds INSTANCE = new SuperEnhancedOdds();
        public static final int ICON_RES = R.drawable.ic_super_enhanced_odds_icon;
        @NotNull
        public static final UiText.ResourceText TOOLTIP = new UiText.ResourceText(R.string.promotion_super_enhanced_and_bet_builder_info);
        @NotNull
        public static final MarketOfferType.SuperEnhanced OFFER_TYPE = MarketOfferType.SuperEnhanced.INSTANCE;
        @NotNull
        public static final String LABEL = "Super Enhanced Odds";

        @Override
        @NotNull
        public final UiText.ResourceText createBadge(int count) {
            return new UiText.ResourceText(R.string.smart_picks_badge_super_enhanced, count);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof SuperEnhancedOdds) {
                return true;
            }
            return false;
        }

        @Override
        public final long getAccentColor(@Nullable Composer composer) {
            composer.startReplaceGroup(1089967935);
            long color = ColorPalette.superEnhancedOddsAccent;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final Brush getGradientBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(-177892826);
            // The gradient runs from the mega-odds accent to the super-enhanced accent.
            List colors = CollectionsKt.listOf(JavaComposeBridge.color(ColorPalette.megaOddsAccent), JavaComposeBridge.color(ColorPalette.superEnhancedOddsAccent));
            Brush brush = JavaComposeBridge.linearGradient(colors);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final int getIconRes() {
            return ICON_RES;
        }

        @Override
        @NotNull
        public final String getLabel() {
            return LABEL;
        }

        @Override
        public final UiText getTooltip() {
            return TOOLTIP;
        }

        @Override
        @NotNull
        public final MarketOfferType getOfferType() {
            return OFFER_TYPE;
        }

        @Override
        public final int hashCode() {
            return 152963751;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SuperEnhancedOdds";
        }
    }

    /**
     * Matches SuperEnhancedOdds in every value yet stays a distinct, non-equal card.
     */
    public static final class SuperEnhancedOddsBetBuilder extends SmartPickCard {
        @NotNull
        public static final SuperEnhancedOddsBetBuilder INSTANCE = new SuperEnhancedOddsBetBuilder();
        public static final int ICON_RES = R.drawable.ic_super_enhanced_odds_icon;
        @NotNull
        public static final UiText.ResourceText TOOLTIP = new UiText.ResourceText(R.string.promotion_super_enhanced_and_bet_builder_info);
        @NotNull
        public static final MarketOfferType.SuperEnhanced OFFER_TYPE = MarketOfferType.SuperEnhanced.INSTANCE;
        @NotNull
        public static final String LABEL = "Super Enhanced Odds";

        @Override
        @NotNull
        public final UiText.ResourceText createBadge(int count) {
            return new UiText.ResourceText(R.string.smart_picks_badge_super_enhanced, count);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof SuperEnhancedOddsBetBuilder) {
                return true;
            }
            return false;
        }

        @Override
        public final long getAccentColor(@Nullable Composer composer) {
            composer.startReplaceGroup(2037630249);
            long color = ColorPalette.superEnhancedOddsAccent;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final Brush getGradientBrush(@Nullable Composer composer) {
            composer.startReplaceGroup(-91321520);
            List colors = CollectionsKt.listOf(JavaComposeBridge.color(ColorPalette.megaOddsAccent), JavaComposeBridge.color(ColorPalette.superEnhancedOddsAccent));
            Brush brush = JavaComposeBridge.linearGradient(colors);
            composer.endReplaceGroup();
            return brush;
        }

        @Override
        public final int getIconRes() {
            return ICON_RES;
        }

        @Override
        @NotNull
        public final String getLabel() {
            return LABEL;
        }

        @Override
        public final UiText getTooltip() {
            return TOOLTIP;
        }

        @Override
        @NotNull
        public final MarketOfferType getOfferType() {
            return OFFER_TYPE;
        }

        @Override
        public final int hashCode() {
            return -927074351;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SuperEnhancedOddsBetBuilder";
        }
    }

    /**
     * Trending is the only card with no background drawable, and its badge ignores the count.
     */
    public static final class Trending extends SmartPickCard {
        @NotNull
        public static final Trending INSTANCE = new Trending();
        public static final int ICON_RES = R.drawable.ic_trending_icon;
        @NotNull
        public static final MarketOfferType.Popular OFFER_TYPE = MarketOfferType.Popular.INSTANCE;
        /**
         * This label is the same text RenbeTo uses.
         */
        @NotNull
        public static final String LABEL = "Bet Builder Highlights";

        @Override
        @NotNull
        public final UiText.ResourceText createBadge(int count) {
            return new UiText.ResourceText(R.string.smart_picks_badge_trending);
        }

        /**
         * Overrides the shared background resource so this card draws none.
         */
        @Override
        @Nullable
        public final Integer getBackgroundDrawableRes() {
            return null;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Trending) {
                return true;
            }
            return false;
        }

        @Override
        public final long getAccentColor(@Nullable Composer composer) {
            long color = CardSurfaceHandler.currentKdsColors(composer, 1547961105, composer).trending.accent;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final int getIconRes() {
            return ICON_RES;
        }

        @Override
        @NotNull
        public final String getLabel() {
            return LABEL;
        }

        @Override
        @NotNull
        public final MarketOfferType getOfferType() {
            return OFFER_TYPE;
        }

        @Override
        public final int hashCode() {
            return 865881875;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Trending";
        }

        @Override
        @NotNull
        public final Brush getGradientBrush(@Nullable Composer composer) {
            long startColor = CardSurfaceHandler.currentKdsColors(composer, -810559414, composer).trending.gradientStart;
            List colors = CollectionsKt.listOf(JavaComposeBridge.color(startColor), JavaComposeBridge.color(KdsTheme.getColorScheme(composer).getColors().trending.accent));
            Brush brush = JavaComposeBridge.linearGradient(colors);
            composer.endReplaceGroup();
            return brush;
        }
    }

    /**
     * Builds the badge text for the given number of offers; some cards ignore the count.
     */
    @NotNull
    public abstract UiText.ResourceText createBadge(int count);

    /**
     * Must be called from a composition, because the implementations open and close a group on the
     * composer they are given.
     */
    public abstract long getAccentColor(@Nullable Composer composer);

    @Nullable
    public Integer getBackgroundDrawableRes() {
        return this.backgroundDrawableRes;
    }

    /**
     * Must be called from a composition; each call builds a new two-colour brush.
     */
    @NotNull
    public abstract Brush getGradientBrush(@Nullable Composer composer);

    public abstract int getIconRes();

    @NotNull
    public abstract String getLabel();

    /**
     * Returns null unless a card overrides it; only RenbeTo, MegaOdds and both
     * super-enhanced cards supply a tooltip.
     */
    @Nullable
    public UiText getTooltip() {
        return null;
    }

    @NotNull
    public abstract MarketOfferType getOfferType();
}
