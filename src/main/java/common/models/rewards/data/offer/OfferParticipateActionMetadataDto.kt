/*
 * Carries the hasAlreadyParticipated flag for a participate action, which is null when the JSON
 * key is absent.
 */
package common.models.rewards.data.offer

import com.google.gson.annotations.SerializedName

data class OfferParticipateActionMetadataDto(
    @SerializedName("hasAlreadyParticipated")
    val hasAlreadyParticipated: Boolean? = null
)
