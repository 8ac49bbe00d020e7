/*
 * Holds the panel and entityId strings that TriggerOfferClickToActionDto2 carries as its metadata.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class TriggerOfferMetadataDto2(
    @SerializedName("panel") val panel: String? = null,
    @SerializedName("entityId") val entityId: String? = null
)
