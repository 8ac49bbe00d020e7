/*
 * Maps betslip promotion types to integer codes for lookup.
 */
package com.selrinix.sportsbook.betting_common.model

enum class BetslipPromotionTypes(val value: Int) {

    NONE(1),
    BET_BUILDER_BOOSTER(2);

    companion object {
        /**
         * Built once on first access; an unknown code gives null from the map.
         */
        val promoMap: Map<Int, BetslipPromotionTypes> by lazy { buildPromoMap() }

        private fun buildPromoMap(): Map<Int, BetslipPromotionTypes> = entries.associateBy { it.value }
    }
}
