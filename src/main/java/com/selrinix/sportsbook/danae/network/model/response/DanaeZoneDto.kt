package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A zone and its metadata. `leagueIdList` names the leagues that belong to the zone.
 */
data class DanaeZoneDto(
    @SerializedName("displayOrder") val displayOrder: Int? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("leagueIdList") val leagueIdList: List<Long>? = null,
    @SerializedName("name") val name: String? = null
)
