/*
 * Carries the color, icon and text resource ids and the price strings that style a promotion
 * market.
 */
package gr.valdelor.sportsbook.promotionmarkets.model

import com.betano.sportsbook.R

data class PromotionMarketUiModelType(
    val textColor: Int,
    val icon: Int,
    val specialIcon: Int? = null,
    val price: String,
    val originalPrice: String,
    val infoText: Int? = null,
    val specialCardInfoText: Int? = null,
    val oddsTextColor: Int = R.color.market_selection_odds_light,
) {
    /**
     * Computed once at construction, and any non-empty string counts.
     */
    val hasOriginalPrice = originalPrice.isNotEmpty()
}
