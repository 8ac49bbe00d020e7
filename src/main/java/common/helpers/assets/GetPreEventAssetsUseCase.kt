/*
 * Turns the assets model from AssetsRepo into pre-event screen data. For one match it yields
 * league background theming, team logos, jersey colors and shirt images, and for several
 * participants a map of logo URLs. Each public method first asks assetsRepo.getAssets for the
 * model and passes the caller's unfinished-job callback through. Static AssetsRepo helpers build
 * every image URL.
 */
package common.helpers.assets

import com.selrinix.ui.utils.isColorSimilar
import common.helpers.compose.orEmptyColor
import common.helpers.compose.orEmptyImage
import gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

class GetPreEventAssetsUseCase(
    private val assetsRepo: AssetsRepo
) {

    /**
     * Returns null only when neither league data nor any team data is found for the match.
     * Otherwise each field may still be null when its own asset is missing.
     */
    suspend fun getLeagueThemingUiModel(
        leagueId: String,
        homeParticipantId: String,
        awayParticipantId: String,
        isReversed : Boolean,
        onJobUnfinished: () -> Unit,
    ): PreEventThemingUiModel? {
        // A null model makes both lookups below null, so the method returns null at the early
        // check.
        val assetsData = assetsRepo.getAssets(onJobUnfinished)
        val assetsLeaguesData = assetsData?.getLeagues()?.get(leagueId)
        // Requests team assets for just the two participants within this league.
        val assetsTeamsData = assetsData?.getTeamsForLeague(
            leagueId,
            listOf(homeParticipantId, awayParticipantId)
        )

        if (assetsLeaguesData == null && assetsTeamsData == null) return null

        // The map may be empty when only league data was found, which leaves every team-derived
        // field null.
        val teamsData = assetsTeamsData.orEmpty()

        val themeAssets = assetsLeaguesData?.preEventThemeAssets
        // Without league theme assets the background is null; with them, a missing color or image
        // falls back to the orEmptyColor or orEmptyImage default.
        val backgroundTheming = if (themeAssets != null) {
            BackgroundTheming(
                gradientStartColor = themeAssets.getColor1()?.hex.orEmptyColor(),
                gradientEndColor = themeAssets.getColor2()?.hex.orEmptyColor(),
                logo = AssetsRepo.buildWebpUrl(
                    url = themeAssets.getBackgroundImagePath(),
                    imageQuality = AssetsRepo.ImageQuality.X2
                ).orEmptyImage()
            )
        } else {
            null
        }

        val homeAsset = teamsData[homeParticipantId]
        val awayAsset = teamsData[awayParticipantId]
        val homeJersey = homeAsset?.jerseyColor
        val awayJersey = awayAsset?.jerseyColor

        // A team whose jersey color is too close to its opponent's is shown in its away shirt
        val homeShirt = if (isReversed) {
                // When reversed, the home team gives way: it takes its away shirt if its color is
                // close to the away team's, while the away team keeps its home shirt.
                if (isColorSimilar(color1 = awayJersey?.hex, color2 = homeJersey?.hex)) {
                    AssetsRepo.buildImageUrl(homeAsset?.jerseyAwayFrontSmall, AssetsRepo.ImageQuality.X1)
                } else {
                    AssetsRepo.buildImageUrl(homeAsset?.jerseyHomeFrontSmall, AssetsRepo.ImageQuality.X1)
                }
            } else {
                AssetsRepo.buildImageUrl(homeAsset?.jerseyHomeFrontSmall, AssetsRepo.ImageQuality.X1)
            }

        val awayShirt = if (isReversed) {
                AssetsRepo.buildImageUrl(awayAsset?.jerseyHomeFrontSmall, AssetsRepo.ImageQuality.X1)
            } else {
                // In normal order the roles swap: the home team always wears home, and the away
                // team changes on a color clash.
                if (isColorSimilar(color1 = homeJersey?.hex, color2 = awayJersey?.hex)) {
                    AssetsRepo.buildImageUrl(awayAsset?.jerseyAwayFrontSmall, AssetsRepo.ImageQuality.X1)
                } else {
                    AssetsRepo.buildImageUrl(awayAsset?.jerseyHomeFrontSmall, AssetsRepo.ImageQuality.X1)
                }
            }

        return PreEventThemingUiModel(
            backgroundTheming = backgroundTheming,
            participantHomeLogo = AssetsRepo.buildImageUrl(
                url = homeAsset?.teamLogoImagePathTemplate,
                imageQuality = AssetsRepo.ImageQuality.X2
            ),
            participantAwayLogo = AssetsRepo.buildWebpUrl(
                url = awayAsset?.teamLogoImagePathTemplate,
                imageQuality = AssetsRepo.ImageQuality.X2
            ),
            homeJerseyColor = homeJersey?.hex,
            awayJerseyColor = awayJersey?.hex,
            homeTeamJersey3D = homeShirt,
            awayTeamJersey3D = awayShirt,
        )
    }

    /**
     * Participants without team assets or a large logo template are dropped, so the map can hold
     * fewer keys than the input list.
     */
    suspend fun getTeamLogosByParticipantIds(
        leagueId: String,
        participantIds: List<Long>,
        onJobUnfinished: () -> Unit,
    ): Map<Long, String?> {
        val assetsData = assetsRepo.getAssets(onJobUnfinished)
        // Repeated ids are looked up once; for example, [5, 5, 7] gives at most the keys 5 and 7.
        return participantIds.distinct().mapNotNull { participantId ->
            val teamAsset = AssetsRepo.getTeamAssets(
                assetsModel = assetsData,
                teamId = participantId.toString(),
                leagueId = leagueId
            )
            val teamLogoUrl = teamAsset?.teamLargeLogoImagePathTemplate?.let { template ->
                AssetsRepo.buildImageUrl(template)
            }
            teamLogoUrl?.let { participantId to it }
        }.toMap()
    }
}
