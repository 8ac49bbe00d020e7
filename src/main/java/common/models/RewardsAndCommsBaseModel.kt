/*
 * A generic envelope that pairs a payload of type T with optional action metadata, and exposes
 * only the payload.
 */
package common.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

data class RewardsAndCommsBaseModel<T>(
    @SerializedName("payload") private val _payload: T,
    @SerializedName("actionMetadata") private val _actionMetadata: UnifiedOfferActionDto? = null
) {
    val payload: T
        get() = _payload
}
