/*
 * Lists offer rule kinds, each pairing an integer code with a drawable icon and a theme attribute
 * for its tint, and turns codes back into kinds.
 */
package common.models.rewards.presentation

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class OfferRuleType(
    val value: Int,
    @DrawableRes val iconResId: Int,
    @AttrRes val iconTint: Int,
) {
    BET_TYPE(value = 0, iconResId = R.drawable.ic_bet_type, iconTint = R.attr.fgDenimBold),
    LEGS_COUNT(value = 1, iconResId = R.drawable.ic_legs_count, iconTint = R.attr.fgRedBold),
    PLATFORM(value = 2, iconResId = R.drawable.ic_platform, iconTint = R.attr.fgSkyBold),
    PARTS_COUNT(value = 3, iconResId = R.drawable.ic_parts_count, iconTint = R.attr.fgTealBold),
    BET_AMOUNT(value = 4, iconResId = R.drawable.ic_bet_amount, iconTint = R.attr.fgGreenBold),
    MIN_ODD(value = 5, iconResId = R.drawable.ic_min_odd, iconTint = R.attr.fgPurpleBold),
    MAX_BETS_EVENT(value = 6, iconResId = R.drawable.ic_max_bets_event, iconTint = R.attr.fgDenimEmphasis),
    MAX_BETS_MARKET(value = 7, iconResId = R.drawable.ic_max_bets_market, iconTint = R.attr.fgVioletBold)
    ;

    companion object {
        private val map: Map<Int, OfferRuleType> = entries.associateBy(OfferRuleType::value)
        /**
         * Null or unmatched codes, for example 9, fall back to BET_AMOUNT instead of failing.
         */
        fun create(value: Int?): OfferRuleType = map[value] ?: BET_AMOUNT
    }
}
