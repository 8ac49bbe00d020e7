/*
 * Gson-mapped card label pairing an integer type code with a string value, both null when absent.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardCardLabelDto(
    @SerializedName("type")  val type: Int? = null,
    @SerializedName("value") val value: String? = null
)
