/*
 * Gson model for the "tabs" array, read only through a non-null getter.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HotTabCrossPromotionsDto(
    @SerializedName("tabs")
    private val tabs: List<CrossPromotionDto>? = null
) {
    /**
     * A missing or null "tabs" key yields an empty list.
     */
    fun getCrossPromotionTabs(): List<CrossPromotionDto> = tabs.orEmpty()
}
