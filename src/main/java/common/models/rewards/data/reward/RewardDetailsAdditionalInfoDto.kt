/*
 * Gson-mapped extra detail entry holding a description, its value and optional tooltip text, each
 * null when absent.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardDetailsAdditionalInfoDto(
    @SerializedName("description") val description: String? = null,
    @SerializedName("value")       val value: String? = null,
    @SerializedName("tooltip")     val tooltip: String? = null
)
