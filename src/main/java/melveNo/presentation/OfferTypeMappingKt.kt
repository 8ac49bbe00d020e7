/*
 * Maps OfferType values to MarketOfferType singletons, and findOfferId reads the mapped type's
 * iconRes. Most types map directly, while the early-payout group resolves by sportCode, so the
 * same offer gives a different badge per sport or none at all.
 */
package melveNo.presentation

import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.market.offers.MarketOfferType
import com.selrinix.sportsbook.market.offers.MarketOfferType.AccaBonus
import com.selrinix.sportsbook.market.offers.MarketOfferType.AccaInsurance
import com.selrinix.sportsbook.market.offers.MarketOfferType.BoreDraw
import com.selrinix.sportsbook.market.offers.MarketOfferType.EarlyPayoutAmericanFootball
import com.selrinix.sportsbook.market.offers.MarketOfferType.EarlyPayoutBaseball
import com.selrinix.sportsbook.market.offers.MarketOfferType.EarlyPayoutBasketball
import com.selrinix.sportsbook.market.offers.MarketOfferType.EarlyPayoutFootball
import com.selrinix.sportsbook.market.offers.MarketOfferType.EarlyPayoutHandball
import com.selrinix.sportsbook.market.offers.MarketOfferType.EarlyPayoutIceHockey
import com.selrinix.sportsbook.market.offers.MarketOfferType.EarlyPayoutTennis
import com.selrinix.sportsbook.market.offers.MarketOfferType.EarlyPayoutVolleyball
import com.selrinix.sportsbook.market.offers.MarketOfferType.GoldenSub
import com.selrinix.sportsbook.market.offers.MarketOfferType.SuperOdds
import com.selrinix.sportsbook.market.offers.MarketOfferType.ZeroRake

/**
 * Returns null whenever the mapping is null, such as an early-payout type with a null or unlisted
 * sport code.
 */
fun OfferType.findOfferId(sportCode: String?): Int? {
    val offerMapping = findOfferMapping(sportCode)
    return offerMapping?.iconRes
}

fun OfferType.findOfferMapping(sportCode: String?): MarketOfferType? {
    // The when has no else branch, so it compiles only while every OfferType case is listed here.
    return when (this) {
        OfferType.ACCABONUS -> AccaBonus.INSTANCE
        OfferType.TWOGOALSAHEAD,
        OfferType.TWOSETSAHEAD,
        OfferType.TWENTYPOINTSAHEAD,
        OfferType.FIRSTSETWINNER,
        OfferType.THREEGOALSAHEAD,
        OfferType.TWOGOALSAHEADFIRSTHALFTIME,
        OfferType.SIXGOALSAHEAD,
        OfferType.SEVENTEENPOINTSAHEAD,
        OfferType.FIVERUNSAHEAD,
        OfferType.THREEGOALSAHEADWINNER -> {
            // Matching is exact and case-sensitive: TWOGOALSAHEAD with "BASK" gives
            // EarlyPayoutBasketball, with "TABL" gives EarlyPayoutTennis, and with null or "bask"
            // gives null.
            when (sportCode) {
                "TENN", "TABL" -> EarlyPayoutTennis.INSTANCE
                "FUTS", "FOOT", "BCHS" -> EarlyPayoutFootball.INSTANCE
                "BASK" -> EarlyPayoutBasketball.INSTANCE
                "ICEH" -> EarlyPayoutIceHockey.INSTANCE
                "VOLL", "BCHV" -> EarlyPayoutVolleyball.INSTANCE
                "HAND" -> EarlyPayoutHandball.INSTANCE
                "BASE" -> EarlyPayoutBaseball.INSTANCE
                "AMFO" -> EarlyPayoutAmericanFootball.INSTANCE
                else -> null
            }
        }

        OfferType.BOREDRAW -> BoreDraw.INSTANCE
        OfferType.ACCAINSURANCE -> AccaInsurance.INSTANCE
        OfferType.GOLDEN_SUB -> GoldenSub.INSTANCE
        // ZERORAKE maps to SuperOdds; only ZERO_RAKE_EXCLUSIVE maps to ZeroRake.
        OfferType.ZERORAKE -> SuperOdds.INSTANCE
        OfferType.ZERO_RAKE_EXCLUSIVE -> ZeroRake.INSTANCE
    }
}
