/*
 * Holds Gson-parsed asset maps for leagues, regions, teams and players, keeping the raw fields
 * private so callers read them only through getters that turn a missing or null section into an
 * empty map.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class AssetsDto(

    @SerializedName("leagues")
    private val leagues: Map<String, LeagueAssetsOuterDto>? = null,
    @SerializedName("regions")
    private val regions: Map<String, RegionAssetsDto>? = null,
    @SerializedName("teams")
    private val teams: Map<String, Map<String, TeamAssetsDto>>? = null,
    @SerializedName("players")
    private val players: Map<String, Map<String, PlayerAssetsDto>>? = null
) {
    fun getLeagues(): Map<String, LeagueAssetsOuterDto> = leagues ?: emptyMap()

    /**
     * Players and teams are nested two levels, a string key to an inner string-keyed map, so an
     * absent section yields an empty outer map.
     */
    fun getPlayers(): Map<String, Map<String, PlayerAssetsDto>> = players ?: emptyMap()

    fun getRegions(): Map<String, RegionAssetsDto> = regions ?: emptyMap()

    fun getTeams(): Map<String, Map<String, TeamAssetsDto>> = teams ?: emptyMap()
}
