/*
 * Turns team/player detail DTOs into DetailedInfoActiveTeam values on the default dispatcher,
 * keeping input order and replacing null team or player IDs with UUID_ZERO.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import kotlinx.coroutines.withContext

class ActiveTeamsMapper(private val dispatcherProvider: DispatcherProvider) {

    suspend fun toActiveTeams(teamPlayerDetailedInfoDtoList: List<TeamPlayerDetailedInfoDto>, teamsAssetsMap: Map<String, TeamAssets>) = withContext(dispatcherProvider.defaultDispatcher) {
        teamPlayerDetailedInfoDtoList.map {
            // The assets lookup uses the raw teamId, not the UUID_ZERO fallback, so an entry with
            // no team ID or an unmapped one gets null assets.
            DetailedInfoActiveTeam(
                it.sportId,
                it.teamId ?: UUID_ZERO,
                it.playerId ?: UUID_ZERO,
                it.title,
                it.eventId,
                teamsAssetsMap[it.teamId],
            )
        }
    }

}
