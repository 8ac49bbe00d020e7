/*
 * Describes a trigger offer's click action: a type, a navigation URL and nested metadata. Its
 * getters turn nulls into empty strings or an empty metadata object.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TriggerOfferClickToActionDto(
    @SerializedName("type") private val _type: String? = "",
    @SerializedName("navigationUrl") private val _navigationUrl: String? = "",
    @SerializedName("metadata") private val _metadata: TriggerOfferMetadataDto? = null,
) {
    val type: String get() = _type ?: ""
    val navigationUrl: String get() = _navigationUrl ?: ""
    val metadata: TriggerOfferMetadataDto get() = _metadata ?: TriggerOfferMetadataDto()
}
