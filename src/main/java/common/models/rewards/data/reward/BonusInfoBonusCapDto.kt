/*
 * Gson model for a bonus cap: a nullable integer type code and amount.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class BonusInfoBonusCapDto(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("amount")
    val amount: Float? = null
)
