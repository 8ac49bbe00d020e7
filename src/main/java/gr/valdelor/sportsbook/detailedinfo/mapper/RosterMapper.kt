/*
 * Maps a team's roster DTOs into a TeamRoster of RosterPlayer entries, each carrying a 3D jersey
 * image. Work runs on the default dispatcher so callers can suspend from the main thread. Jersey
 * resources come from the sport id, with JerseysHelper3D.FOOT used when fromSportId returns null.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.sportsbook.network.model.TeamRosterPlayerDto
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import kotlinx.coroutines.withContext

class RosterMapper(val dispatcherProvider: DispatcherProvider) {

    /**
     * teamAssetsDto may be null; its jersey path then reaches buildImageUrl as null, and any null
     * result becomes an empty string.
     */
    suspend fun toTeamRoster(
        list: List<TeamRosterPlayerDto>,
        teamAssetsDto: TeamAssets?,
        sportId: String
    ) =
        withContext(dispatcherProvider.defaultDispatcher) {
            // The team's jersey image is shared by every player of the roster
            val jerseyUrl = AssetsRepo.buildImageUrl(teamAssetsDto?.jerseyHomeFrontSmall)
                .orEmpty()
            // Players keep the input order, and an empty list yields a roster with no players.
            TeamRoster(
                list.map {
                    // Resolved for each player from the same sport id. For a sport id with no
                    // match, every player gets FOOT resources and FOOT's jersey as the error
                    // placeholder.
                    val defaultJerseyValue =
                        JerseysHelper3D.fromSportId(sportId) ?: JerseysHelper3D.FOOT
                    RosterPlayer(
                        id = it.playerId,
                        position = it.playerPosition,
                        name = it.playerName,
                        pathUrl = it.pathUrl,
                        image = DetailedInfoImage3D(
                            url = jerseyUrl,
                            number = it.jerseyNumber,
                            jerseyResources = JerseysHelper3D.fromSportId(sportId)
                                ?: JerseysHelper3D.FOOT,
                            errorPlaceHolder = defaultJerseyValue.jersey
                        )
                    )
                })
        }
}
