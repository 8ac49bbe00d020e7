package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Zone change payload: partial zone metadata. Carries no league list.
 */
data class DanaeZoneChangeDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("displayOrder") val displayOrder: Int? = null
) : DanaePayloadDto
