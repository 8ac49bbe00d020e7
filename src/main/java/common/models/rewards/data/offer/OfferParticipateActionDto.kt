/*
 * Holds a participate offer action from JSON: its label, type, post URL and metadata with the
 * hasAlreadyParticipated flag, each null when absent.
 */
package common.models.rewards.data.offer

import com.google.gson.annotations.SerializedName

data class OfferParticipateActionDto(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("postUrl")
    val postUrl: String? = null,
    @SerializedName("metadata")
    val metadata: OfferParticipateActionMetadataDto? = null
) : OfferActionDto
