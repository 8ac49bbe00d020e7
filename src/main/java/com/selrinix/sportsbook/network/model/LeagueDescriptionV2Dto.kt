/*
 * Holds one league description as read from JSON by Gson, with keys matching the property names.
 * Every field may be absent or null, and the public getters turn that into an empty string or
 * false so callers never see null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LeagueDescriptionV2Dto(
    @field:SerializedName("sportId") internal val sportId: String? = null,
    @field:SerializedName("leagueId") internal val leagueId: String? = null,
    @field:SerializedName("regionId") internal val regionId: String? = null,
    @field:SerializedName("leagueName") internal val leagueName: String? = null,
    @field:SerializedName("regionFlagUrl") internal val regionFlagUrl: String? = null,
    @field:SerializedName("isVirtualLeague") private val isVirtualLeague: Boolean? = null
    ) {
    fun getSportId(): String = sportId.orEmpty()

    fun getLeagueId(): String = leagueId.orEmpty()

    fun getRegionId(): String = regionId.orEmpty()

    fun getLeagueName(): String = leagueName.orEmpty()

    fun getRegionFlagUrl(): String = regionFlagUrl.orEmpty()

    /**
     * A missing or null flag reads as false, so only an explicit true marks the league as virtual.
     */
    fun isVirtualLeague(): Boolean = isVirtualLeague ?: false
}
