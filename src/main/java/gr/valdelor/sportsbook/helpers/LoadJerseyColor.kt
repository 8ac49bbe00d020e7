/*
 * Fetches the team's assets, then applies the jersey colour and its stroke to both views on the
 * dispatcher.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import kotlinx.coroutines.withContext

suspend fun AssetsImageUtils.loadJerseyColor(
    teamId: String,
    leagueId: String,
    imageView: ImageView,
    placeholderColor: Int,
    strokeImageView: ImageView
) {
    // The lambda paints the placeholder colour, switching to the dispatcher by itself.
    val assets = assetsRepo.getTeamAssets(teamId, leagueId) {
        jerseyColorPlaceholder(imageView, placeholderColor)
    }
    withContext(dispatcher) {
        applyJerseyColor(assets, imageView, strokeImageView, placeholderColor)
    }
}
