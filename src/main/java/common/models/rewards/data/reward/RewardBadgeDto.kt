/*
 * Describes a reward badge with an integer type, a full value and a shorter minified value, all
 * nullable.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardBadgeDto(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("minifiedValue") val minifiedValue: String? = null
)
