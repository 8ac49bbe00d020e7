/*
 * Promotion entry read by Gson from a bet receipt; a missing promotion type reads as the NONE code
 * of BetslipPromotionTypes.
 */
package gr.valdelor.sportsbook.models.betslip

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.betting_common.model.BetslipPromotionTypes

data class PromotionDetailsDto(
    @SerializedName("promotionType") private val _promotionType: Int?,
    @SerializedName("campaignId") val campaignId: String? = null
) {
    val promotionType: Int
        get() = _promotionType ?: BetslipPromotionTypes.NONE.value
}
