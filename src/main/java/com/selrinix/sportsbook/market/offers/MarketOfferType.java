/*
 * Defines the catalogue of market offer badges as an abstract class whose nested subclasses each
 * expose one INSTANCE, built through the shared five-argument constructor. Each instance bundles
 * an icon drawable, a width fraction, a label string resource, a function turning ThemeTokens into
 * a list of Colors, and a badge drawable. Nothing is computed here. Callers read the stored
 * fields, and colours exist only once a caller applies measureBlock to the current tokens. All
 * fields are final, so each INSTANCE is fixed once its class is initialised.
 */
package com.selrinix.sportsbook.market.offers;

import ag.obraria.virtualstadium.datasdk.services.p2;
import ag.obraria.virtualstadium.datasdk.utils.i;
import ag.obraria.virtualstadium.braleria.settings.b_2;
import ag.obraria.virtualstadium.braleria.views.c;

import renlaFen.presentation.StateMapper;
import renlaFen.presentation.SwitchFunction;
import renlaFen.presentation.SwitchFunctionB;
import renlaFen.presentation.screens.MultiStepMapper;

import androidx.compose.animation.core.b2;
import androidx.compose.animation.core.e2;
import androidx.compose.animation.core.f2;
import androidx.compose.animation.core.g2;
import androidx.compose.animation.core.h2;
import androidx.compose.foundation.gestures.c0;
import androidx.compose.foundation.gestures.DefaultLambda;
import androidx.compose.foundation.layout.r3;
import androidx.compose.ui.graphics.Color;

import holders.LambdaDispatcher;
import app.compose.holders.ResultMapper;

import com.betano.sportsbook.R;
import com.raltefen.kds.utils.ThemeTokens;

import BranoLio.ui.MultiCaseFunction;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class MarketOfferType {
    /**
     * Equals iconRes in every instance here except MegaOdds, which uses
     * ic_market_offer_mega_odds_label instead.
     */
    public final int badgeIconRes;
    /**
     * Across the instances below this runs from 0.15 (EarlyPayoutTennis) to 0.75 (MegaOdds). It is
     * 0.4 for seven offers.
     */
    public final float widthFraction;
    public final int iconRes;
    /**
     * String resource id. All eight EarlyPayout variants point to the same
     * market_offer_label_early_payout string.
     */
    public final int labelRes;

    /**
     * Given the active ThemeTokens, returns this offer's colours. Each instance supplies its own
     * function object, and nothing here invokes it.
     */
    @NotNull
    public final Function1<ThemeTokens, List<Color>> measureBlock;

    /**
     * Parameters run icon, width, label, colour function, then badge icon. Three of them are plain
     * ints, so passing them in the wrong order still compiles.
     */
    public MarketOfferType(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
        this.iconRes = iconRes;
        this.widthFraction = widthFraction;
        this.labelRes = labelRes;
        this.badgeIconRes = badgeIconRes;
        this.measureBlock = measureBlock;
    }

    /**
     * Calling this throws NullPointerException, so every usable instance comes through the
     * five-argument constructor.
     */
    public MarketOfferType() {
        throw null;
    }

    /**
     * Each nested class follows one pattern: a public constructor that only forwards to
     * MarketOfferType, plus one shared INSTANCE created when the class is first initialised.
     */
    public static final class AccaBonus extends MarketOfferType {
        /**
         * Width fraction 0.2 makes this the second narrowest badge, after EarlyPayoutTennis at
         * 0.15.
         */
        @NotNull
        public static final AccaBonus INSTANCE = new AccaBonus(R.drawable.ic_market_offer_acca_bonus, 0.2f, R.string.market_offer_label_acca_bonus, new e2(24), R.drawable.ic_market_offer_acca_bonus);

        public AccaBonus(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class AccaInsurance extends MarketOfferType {
        /**
         * 0.4 is the most common width fraction. It is shared with four EarlyPayout variants,
         * GoldenSub and Popular.
         */
        @NotNull
        public static final AccaInsurance INSTANCE = new AccaInsurance(R.drawable.ic_market_offer_acca_insurance, 0.4f, R.string.market_offer_label_acca_insurance, new b_2(12), R.drawable.ic_market_offer_acca_insurance);

        public AccaInsurance(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class RenbeTo extends MarketOfferType {
        /**
         * The label comes from the bet_of_day_redesign string group rather than
         * market_offer_label, as with GoldenSub and SuperOdds. Icon and badge both use
         * ic_market_offer_bb_boost.
         */
        @NotNull
        public static final RenbeTo INSTANCE = new RenbeTo(R.drawable.ic_market_offer_bb_boost, 0.31f, R.string.bet_of_day_redesign_bet_builder_boost, new f2(15), R.drawable.ic_market_offer_bb_boost);

        public RenbeTo(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class BoreDraw extends MarketOfferType {
        /**
         * Width 0.45, the same as Enhanced and SuperEnhanced.
         */
        @NotNull
        public static final BoreDraw INSTANCE = new BoreDraw(R.drawable.ic_market_offer_bore_draw, 0.45f, R.string.market_offer_label_bore_draw, new g2(8), R.drawable.ic_market_offer_bore_draw);

        public BoreDraw(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    /**
     * The eight EarlyPayout classes share one label string and differ only in their sport
     * drawable, width fraction and colour function.
     */
    public static final class EarlyPayoutAmericanFootball extends MarketOfferType {
        /**
         * 0.6, tied with EarlyPayoutIceHockey as the widest early payout badge.
         */
        @NotNull
        public static final EarlyPayoutAmericanFootball INSTANCE = new EarlyPayoutAmericanFootball(R.drawable.ic_market_offer_early_payout_american_football, 0.6f, R.string.market_offer_label_early_payout, new MultiStepMapper(10), R.drawable.ic_market_offer_early_payout_american_football);

        public EarlyPayoutAmericanFootball(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class EarlyPayoutBaseball extends MarketOfferType {
        /**
         * 0.4, the same width as the basketball, football and volleyball variants.
         */
        @NotNull
        public static final EarlyPayoutBaseball INSTANCE = new EarlyPayoutBaseball(R.drawable.ic_market_offer_early_payout_baseball, 0.4f, R.string.market_offer_label_early_payout, new MultiCaseFunction(17), R.drawable.ic_market_offer_early_payout_baseball);

        public EarlyPayoutBaseball(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class EarlyPayoutBasketball extends MarketOfferType {
        @NotNull
        public static final EarlyPayoutBasketball INSTANCE = new EarlyPayoutBasketball(R.drawable.ic_market_offer_early_payout_basketball, 0.4f, R.string.market_offer_label_early_payout, new SwitchFunction(24), R.drawable.ic_market_offer_early_payout_basketball);

        public EarlyPayoutBasketball(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class EarlyPayoutFootball extends MarketOfferType {
        @NotNull
        public static final EarlyPayoutFootball INSTANCE = new EarlyPayoutFootball(R.drawable.ic_market_offer_early_payout_football, 0.4f, R.string.market_offer_label_early_payout, new SwitchFunctionB(15), R.drawable.ic_market_offer_early_payout_football);

        public EarlyPayoutFootball(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class EarlyPayoutHandball extends MarketOfferType {
        /**
         * 0.5, a width fraction no other offer uses.
         */
        @NotNull
        public static final EarlyPayoutHandball INSTANCE = new EarlyPayoutHandball(R.drawable.ic_market_offer_early_payout_handball, 0.5f, R.string.market_offer_label_early_payout, new c(16), R.drawable.ic_market_offer_early_payout_handball);

        public EarlyPayoutHandball(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class EarlyPayoutIceHockey extends MarketOfferType {
        /**
         * 0.6, matching the American football variant.
         */
        @NotNull
        public static final EarlyPayoutIceHockey INSTANCE = new EarlyPayoutIceHockey(R.drawable.ic_market_offer_early_payout_ice_hockey, 0.6f, R.string.market_offer_label_early_payout, new h2(14), R.drawable.ic_market_offer_early_payout_ice_hockey);

        public EarlyPayoutIceHockey(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class EarlyPayoutTennis extends MarketOfferType {
        /**
         * 0.15 is the smallest width fraction of all offers.
         */
        @NotNull
        public static final EarlyPayoutTennis INSTANCE = new EarlyPayoutTennis(R.drawable.ic_market_offer_early_payout_tennis, 0.15f, R.string.market_offer_label_early_payout, new StateMapper(16), R.drawable.ic_market_offer_early_payout_tennis);

        public EarlyPayoutTennis(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class EarlyPayoutVolleyball extends MarketOfferType {
        @NotNull
        public static final EarlyPayoutVolleyball INSTANCE = new EarlyPayoutVolleyball(R.drawable.ic_market_offer_early_payout_volleyball, 0.4f, R.string.market_offer_label_early_payout, new DefaultLambda(18), R.drawable.ic_market_offer_early_payout_volleyball);

        public EarlyPayoutVolleyball(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class Enhanced extends MarketOfferType {
        /**
         * Enhanced and SuperEnhanced share the 0.45 width and differ only in drawables, label and
         * colour function.
         */
        @NotNull
        public static final Enhanced INSTANCE = new Enhanced(R.drawable.ic_market_offer_enhanced, 0.45f, R.string.market_offer_label_enhanced, new p2(14), R.drawable.ic_market_offer_enhanced);

        public Enhanced(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class GoldenSub extends MarketOfferType {
        /**
         * The label comes from the bet_of_day_redesign group, like RenbeTo and SuperOdds.
         */
        @NotNull
        public static final GoldenSub INSTANCE = new GoldenSub(R.drawable.ic_market_offer_golden_sub, 0.4f, R.string.bet_of_day_redesign_golden_sub, new LambdaDispatcher(19), R.drawable.ic_market_offer_golden_sub);

        public GoldenSub(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class MegaOdds extends MarketOfferType {
        /**
         * Widest badge at 0.75, and the only offer whose badge drawable differs from its icon
         * drawable.
         */
        @NotNull
        public static final MegaOdds INSTANCE = new MegaOdds(R.drawable.ic_market_offer_mega_odds, 0.75f, R.string.market_offer_label_mega_odds, new r3(12), R.drawable.ic_market_offer_mega_odds_label);

        public MegaOdds(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class Popular extends MarketOfferType {
        /**
         * Another 0.4 offer, with the same drawable for icon and badge.
         */
        @NotNull
        public static final Popular INSTANCE = new Popular(R.drawable.ic_market_offer_popular, 0.4f, R.string.market_offer_label_popular, new c0(16), R.drawable.ic_market_offer_popular);

        public Popular(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class SuperEnhanced extends MarketOfferType {
        @NotNull
        public static final SuperEnhanced INSTANCE = new SuperEnhanced(R.drawable.ic_market_offer_super_enhanced, 0.45f, R.string.market_offer_label_super_enhanced, new i(16), R.drawable.ic_market_offer_super_enhanced);

        public SuperEnhanced(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class SuperOdds extends MarketOfferType {
        /**
         * 0.63, the second widest after MegaOdds.
         */
        @NotNull
        public static final SuperOdds INSTANCE = new SuperOdds(R.drawable.ic_market_offer_super_odds, 0.63f, R.string.bet_of_day_redesign_zero_rake, new ResultMapper(19), R.drawable.ic_market_offer_super_odds);

        public SuperOdds(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }

    public static final class ZeroRake extends MarketOfferType {
        /**
         * 0.3 sits between AccaBonus at 0.2 and RenbeTo at 0.31.
         */
        @NotNull
        public static final ZeroRake INSTANCE = new ZeroRake(R.drawable.ic_market_offer_zero_rake, 0.3f, R.string.market_offer_label_zero_rake, new b2(17), R.drawable.ic_market_offer_zero_rake);

        public ZeroRake(int iconRes, float widthFraction, int labelRes, Function1 measureBlock, int badgeIconRes) {
            super(iconRes, widthFraction, labelRes, measureBlock, badgeIconRes);
        }
    }
}
