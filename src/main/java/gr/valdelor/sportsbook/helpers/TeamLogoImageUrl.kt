/*
 * Fetches the team's assets and passes their logo path template to buildDefaultImageUrl to form
 * the logo URL.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.assets.AssetsRepo

internal suspend fun AssetsImageUtils.teamLogoImageUrl(
    teamId: String,
    leagueId: String
): String? {
    val assets = assetsRepo.getTeamAssets(teamId, leagueId) {
        teamLogoCallback()
    }

    return AssetsRepo.buildDefaultImageUrl(AssetsRepo.assetUrls, assets?.teamLogoImagePathTemplate)
}
