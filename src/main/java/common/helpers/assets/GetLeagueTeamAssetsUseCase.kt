/*
 * Answers whether the asset data holds a non-empty logo path template for at least one of the
 * given teams in a league.
 */
package common.helpers.assets

import com.selrinix.sportsbook.network.model.TeamAssets
import common.models.assets.AssetsModel

class GetLeagueTeamAssetsUseCase(
    private val assetsRepo: AssetsRepo
) {

    suspend fun isLeagueTeamUiModelAvailable(
        leagueId: String,
        teamIds: List<String>,
        assetModelConsumer: Consumer<AssetsModel?>
    ): Boolean {
        val leagueTeamModel = assetsRepo.getAssets(
            assetModelConsumer
        )?.getTeamsForLeague(leagueId, teamIds)
        // Returns false when the assets or team map are null, when no teams match, or when every
        // template is empty.
        return leagueTeamModel?.values?.any { teamAssets: TeamAssets -> teamAssets.teamLogoImagePathTemplate.isNotEmpty() } ?: false
    }
}
