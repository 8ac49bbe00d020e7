/*
 * Gson-mapped reward details footer with description text and a nullable list of actions reused
 * from the offer models.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

import common.models.rewards.data.offer.OfferActionDto

data class RewardDetailsFooterDto(
    @SerializedName("description") val description: String? = null,
    @SerializedName("actions")     val actions: List<OfferActionDto>? = null
)
