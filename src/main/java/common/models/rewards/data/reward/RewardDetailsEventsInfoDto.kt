/*
 * Gson-mapped events section of reward details, nesting an allowed-markets object beside a
 * feedback message string.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardDetailsEventsInfoDto(
    @SerializedName("marketsAllowed")  val marketsAllowed: MarketsAllowedDto? = null,
    @SerializedName("feedbackMessage") val feedbackMessage: String? = null
)
