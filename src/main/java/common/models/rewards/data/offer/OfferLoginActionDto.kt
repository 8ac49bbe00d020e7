/*
 * Holds a login offer action's JSON label and numeric type, each null when its key is absent.
 */
package common.models.rewards.data.offer

import com.google.gson.annotations.SerializedName

data class OfferLoginActionDto(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("type")
    val type: Int? = null
) : OfferActionDto
