/*
 * Wraps a single OfferActionDto read from the JSON key action, which stays null when that key is
 * absent.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto

data class ParticipateActionDto(
    @SerializedName("action")
    val action: OfferActionDto? = null,
)
