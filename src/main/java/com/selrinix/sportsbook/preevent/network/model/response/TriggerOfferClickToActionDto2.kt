/*
 * Describes an action as a type string, a navigation URL and optional TriggerOfferMetadataDto2
 * details, with every field nullable.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class TriggerOfferClickToActionDto2(
    @SerializedName("type") val type: String? = null,
    @SerializedName("navigationUrl") val navigationUrl: String? = null,
    @SerializedName("metadata") val metadata: TriggerOfferMetadataDto2? = null
)
