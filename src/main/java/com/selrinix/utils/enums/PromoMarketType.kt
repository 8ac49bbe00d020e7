/*
 * Maps server promo market ints to constants, each with two analytics labels.
 */
package com.selrinix.utils.enums

enum class PromoMarketType(
    val serverValue: Int,
    val analyticsEventLabel: String,
    val analyticsTabNameLabel: String,
) {
    ENHANCED_ODDS(0, "Promo Enhanced Odds", "Enhanced Odds"),
    BET_BUILDER(1, "Promo Match Combo", "Bet Builder Highlights"),
    SUPER_ENHANCED_ODDS(2, "Promo Super Enhanced Odds", "Super Enhanced Odds"),
    MEGA_ODDS(4, "Promo Mega Odds", "Mega Odds");

    companion object {
        /**
         * Null or unmatched values return null. For example, 3 returns null, since no constant
         * uses 3.
         */
        fun fromServerValue(value: Int?): PromoMarketType? =
            entries.firstOrNull { it.serverValue == value }
    }
}
