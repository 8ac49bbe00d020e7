/*
 * Tints a jersey image view on the main dispatcher, choosing between the team's parsed jersey hex
 * color and a placeholder color, and calls makeVisible or makeGone on the optional stroke view to
 * match.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import com.selrinix.sportsbook.network.model.TeamAssets
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AssetsImageUtils.applyJerseyColor(
    teamAssetsDto: TeamAssets?,
    imageView: ImageView,
    strokeImageView: ImageView?,
    placeholderColor: Int
): Unit =
    withContext(Dispatchers.Main) {
        // A null stroke view is skipped in both branches.
        if (teamAssetsDto != null) {
            imageView.setColorFilter(AppUtils.parseHexColor(teamAssetsDto.jerseyColor.hex))

            strokeImageView?.makeVisible()
        } else {
            imageView.setColorFilter(placeholderColor)

            strokeImageView?.makeGone()
        }
    }
