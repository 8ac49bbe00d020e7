/*
 * Describes a league from a response: its id, name, display order and the ids of the events that
 * belong to it.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLeagueDto(
        @SerializedName("displayOrder") val displayOrder: Int? = null,
        @SerializedName("eventIdList") val eventIdList: List<Long>? = null,
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null
)
