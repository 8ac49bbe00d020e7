/*
 * Wraps optional asset maps for leagues, regions, teams and players and exposes them through
 * lookups that return an empty map or null instead of failing. Team lookups use one of two
 * layouts: a legacy map nested by league then team, or a flat teamsV2 map keyed by team, chosen by
 * useNewTeamsResponse.
 */
package common.models.assets

import com.selrinix.sportsbook.network.model.LeagueAssetsOuterDto
import com.selrinix.sportsbook.network.model.PlayerAssetsDto
import com.selrinix.sportsbook.network.model.RegionAssetsDto
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.sportsbook.network.model.TeamAssetsDto

data class AssetsModel(
    internal val leagues: Map<String, LeagueAssetsOuterDto>? = null,

    private val regions: Map<String, RegionAssetsDto>? = null,

    private val teams: Map<String, Map<String, TeamAssetsDto>>? = null,

    private val teamsV2: Map<String, TeamAssetsModel>? = null,

    private val players: Map<String, Map<String, PlayerAssetsDto>>? = null
) {

    fun getLeagues(): Map<String, LeagueAssetsOuterDto> =
        leagues.orEmpty()

    fun getRegions(): Map<String, RegionAssetsDto> =
        regions.orEmpty()

    // The teamsV2 map is only used when the legacy teams map is absent.
    val useNewTeamsResponse: Boolean
        get() = (teams == null && teamsV2 != null)

    /**
     * A null or unknown playerId gives an empty map.
     */
    fun getPlayers(playerId: String?): Map<String, PlayerAssetsDto> =
        players?.get(playerId).orEmpty()

    fun getTeams(leagueId: String?, teamId: String?): TeamAssets? =
        if (useNewTeamsResponse) {
            // The flat layout ignores leagueId entirely.
            teamsV2?.get(teamId)
        } else {
            teams?.get(leagueId)?.get(teamId)
        }

    /**
     * With the flat layout only keys listed in teamIds are kept, so the default empty list yields
     * an empty map; the legacy layout ignores teamIds.
     */
    fun getTeamsForLeague(leagueId: String?, teamIds: List<String?> = emptyList()): Map<String, TeamAssets> =
        if (useNewTeamsResponse) {
            teamsV2?.filter { teamIds.contains(it.key) }.orEmpty()
        } else {
            teams?.get(leagueId).orEmpty()
        }
}
