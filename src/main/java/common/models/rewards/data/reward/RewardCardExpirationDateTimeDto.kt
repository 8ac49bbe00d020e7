/*
 * Pairs a label with a Long value for a reward card's expiration; both may be null.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardCardExpirationDateTimeDto(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: Long? = null
)
