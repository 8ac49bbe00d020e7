/*
 * Bet bonus offer kinds with integer codes; the companion builds an EnumValueLookup from all
 * entries keyed by value.
 */
package gr.valdelor.sportsbook.models.betslipBonus

import com.selrinix.utils.enums.EnumValueLookup

enum class BetBonusOfferType(val value: Int) {
    ACCA_BONUS(4),
    ACCA_INSURANCE(5),
    BET_BUILDER_BOOSTER(8);

    companion object : EnumValueLookup<Int, BetBonusOfferType>(entries, BetBonusOfferType::value)
}
