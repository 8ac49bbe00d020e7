/*
 * Holds asset maps read by Gson, keyed by string ids, for leagues, regions, teams and players.
 * Each getter turns a missing map into an empty one, so callers need no null checks.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LeagueAssetsOuterDto
import com.selrinix.sportsbook.network.model.PlayerAssetsDto
import com.selrinix.sportsbook.network.model.RegionAssetsDto

data class AssetsDtoV2_2(
    @SerializedName("leagues") private val leagues: Map<String, LeagueAssetsOuterDto>? = null,
    @SerializedName("regions") private val regions: Map<String, RegionAssetsDto>? = null,
    @SerializedName("teams") internal val teams: Map<String, TeamAssetsDtoV2_2>? = null,
    @SerializedName("players") private val players: Map<String, Map<String, PlayerAssetsDto>>? = null
) {
    fun getLeagues(): Map<String, LeagueAssetsOuterDto> = leagues.orEmpty()
    fun getTeams(): Map<String, TeamAssetsDtoV2_2> = teams.orEmpty()
    fun getRegions(): Map<String, RegionAssetsDto> = regions.orEmpty()
    /**
     * Only the outer map is replaced when null; inner per-key maps are returned as read.
     */
    fun getPlayers(): Map<String, Map<String, PlayerAssetsDto>> = players.orEmpty()
}
