/*
 * Maps each highlights coupon kind to a string value and the drawable shown for it; several kinds
 * share the generic coupon icon.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R

enum class HighlightsCouponType(val type: String, val iconRes: Int) {
    GREEK_COUPON("greekcoupon", R.drawable.ic_hub_coupon),
    THREE_HOURS("next3hours", R.drawable.ic_hub_coupon),
    TWELVE_HOURS("next12hours", R.drawable.ic_hub_coupon),
    TWENTY_FOUR_HOURS("next24hours", R.drawable.ic_24_hours),
    BET_MENTOR("betmentor", R.drawable.ic_bet_mentor),
    COMPETITION_WINNERS("competitionwinners", R.drawable.ic_winners_title),
    SORTED_BY_ODDS("frontrunners", R.drawable.ic_sorted_by_odds),
    SPECIAL_BETS("specialbets", R.drawable.ic_specials_title),
    /**
     * Unlike the other entries, its value is capitalised, and it reuses the generic coupon icon.
     */
    UNKNOWN("Unknown", R.drawable.ic_hub_coupon);

    companion object
}
