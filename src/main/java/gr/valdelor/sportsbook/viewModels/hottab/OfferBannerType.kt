/*
 * Lists the kinds of offer banner, each keyed by the string it is matched against. Only three
 * kinds carry an icon drawable, and newIconRes gives those same three a monochrome alternative.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.betano.sportsbook.R

enum class OfferBannerType(val value: String, val iconRes: Int? = null) {
    TRIGGERED_OFFER("triggeredOffer", null),
    SUPER_SCORER("superScorer", null),
    SUPER_WINNER("superWinner", null),
    MISSION("mission", null),
    BB_BOOST("bbBoost", R.drawable.ic_bet_builder_booster),
    ACCA_BET_BOOST("accaBetBoost", R.drawable.ic_acca_bonus),
    GOLDEN_SUB("goldenSub", R.drawable.ic_golden_sub),
    FANTASY("fantasy", null),
    MASTER("master", null),
    SERI("seri", null),
    TRIVIA("trivia", null);

    fun newIconRes(): Int? = when (this) {
        BB_BOOST -> R.drawable.ic_market_offer_bb_boost_mono
        ACCA_BET_BOOST -> R.drawable.ic_market_offer_acca_bonus_mono
        GOLDEN_SUB -> R.drawable.ic_market_offer_golden_sub_mono
        else -> null
    }

    companion object {
        /**
         * Matching ignores case, so "BBBOOST" finds BB_BOOST. Null, blank or unmatched input gives
         * null rather than throwing.
         */
        fun fromValue(value: String?): OfferBannerType? =
            if (value.isNullOrBlank()) null else values().find {
                it.value.equals(
                    value,
                    ignoreCase = true
                )
            }
    }
}
