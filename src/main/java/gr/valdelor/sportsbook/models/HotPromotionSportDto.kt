/*
 * Gson model of one sport's promotion tabs.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class HotPromotionSportDto(
    @SerializedName("tabs")
    private val _tabs: List<PromotionMarketTabDto>? = null
) {
    /**
     * A missing tabs key becomes an empty list, computed once.
     */
    val tabs: List<PromotionMarketTabDto> by lazy { _tabs ?: emptyList() }
}
