/*
 * Carries a trigger offer's panel and entity ID; a null for either reads back as an empty string.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TriggerOfferMetadataDto(
    @SerializedName("panel") private val _panel: String? = "",
    @SerializedName("entityId") private val _entityId: String? = "",
) {

    val panel: String get() = _panel ?: ""
    val entityId: String get() = _entityId ?: ""
}
