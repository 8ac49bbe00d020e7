/*
 * Promotion options mapped by Gson, with a numeric campaign id; getPromotionType gives the NONE
 * code of BetslipPromotionTypes when the type is absent.
 */
package gr.valdelor.sportsbook.models.betslip

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.betting_common.model.BetslipPromotionTypes

data class PromotionDetailsOptions(
    @SerializedName("promotionType") private val _promotionType: Int?,
    @SerializedName("campaignId") val campaignId: Long? = null
) {
    fun getPromotionType() = _promotionType ?: BetslipPromotionTypes.NONE.value
}
