/*
 * Suspending entry point that forwards every league, region and view argument unchanged to
 * fetchLeagueLogo.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView

suspend fun AssetsImageUtils.loadLeagueLogo(
    leagueId: String,
    regionId: String,
    regionFlag: String,
    imageView: ImageView,
    placeholder: Int?
) {
    fetchLeagueLogo(leagueId, regionId, regionFlag, imageView, placeholder)
}
