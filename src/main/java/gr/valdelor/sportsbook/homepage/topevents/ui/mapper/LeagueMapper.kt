/*
 * Builds the league badge for a top event: a sport icon, a league icon looked up from the assets
 * model with the region flag as fallback, and a display name.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import com.selrinix.sportsbook.league.SportLeagueBadgeUiModel
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.image.ImageSource
import common.helpers.assets.GetLeagueAssetsUseCase
import common.models.assets.AssetsModel

fun createLeague(
    leagueId: String,
    sportId: String,
    regionId: String,
    regionFlag: String?,
    regionName: String?,
    description: String?,
    model: AssetsModel?
): SportLeagueBadgeUiModel {
    // An empty sportId gives no sport icon, so no icon lookup is attempted.
    val sportIcon = if (sportId.isNotEmpty()) {
        ImageSource.Drawable(SportIcons.getUnselectedSportIcon(sportId))
    } else {
        null
    }
    val leagueIcon = GetLeagueAssetsUseCase.LeagueUiModelFactory.buildLeagueUiModel(
        assetsModel = model,
        fixtureId = leagueId,
        fixtureRegionId = regionId,
        fallbackImage = regionFlag,
    )

    // Null parts are dropped before joining. "England" and "Premier League" give "England -
    // Premier League", one part alone gives just that part, and two nulls give an empty name.
    return SportLeagueBadgeUiModel(
        sportImageSource = sportIcon,
        leagueIconImageSource = leagueIcon,
        leagueName = listOfNotNull(regionName, description).joinToString(" - ")
    )
}
