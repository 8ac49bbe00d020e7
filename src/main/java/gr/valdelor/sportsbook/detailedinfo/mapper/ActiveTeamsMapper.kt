/*
 * Maps active-team DTOs to LeagueActiveTeam models, joining each one with its TeamAssets entry by
 * id; the output keeps the input order and size.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import com.betano.sportsbook.R
import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.network.model.LeagueActiveTeamDto
import com.selrinix.sportsbook.network.model.TeamAssets
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam

suspend fun LeagueActiveTeamsMapper.toActiveTeams(
    list: List<LeagueActiveTeamDto>,
    teamAssetsMap: Map<String, TeamAssets>
): List<LeagueActiveTeam> {
    return list.map {
        // A team with no assets entry gets an image with only the default flag placeholder. A team
        // with assets gets the built large-logo URL, or an empty string when building returns
        // null.
        val assets = teamAssetsMap[it.id]
        LeagueActiveTeam(
            id = it.id,
            title = it.title,
            url = it.url,
            primaryImage = assets?.let { image ->
                DetailedInfoImage(
                    url = AssetsRepo.buildImageUrl(image.teamLargeLogoImagePathTemplate).orEmpty(),
                    placeHolderColorResource = R.drawable.ic_default_flag
                )
            }
                ?: DetailedInfoImage(placeHolderColorResource = R.drawable.ic_default_flag)
        )
    }
}
