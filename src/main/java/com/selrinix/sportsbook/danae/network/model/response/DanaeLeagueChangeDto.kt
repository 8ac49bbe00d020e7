/*
 * Carries a league's id, name and display order as a payload by implementing DanaePayloadDto, and
 * any of these fields may be null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLeagueChangeDto(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("displayOrder") val displayOrder: Int? = null
) : DanaePayloadDto
