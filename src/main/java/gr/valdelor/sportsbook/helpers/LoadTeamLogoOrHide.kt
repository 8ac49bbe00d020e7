package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import common.image_processing.ImageUtilsInput
import kotlinx.coroutines.withContext

/**
 * Loads team logo image or hides the view.
 * 
 * This simple method loads the team logo without fallback chain.
 */
suspend fun AssetsImageUtils.loadTeamLogoOrHide(
    imageView: ImageView,
    teamId: String,
    leagueId: String
) {
    // clear any existing image before loading
    imageView.setImageDrawable(null)

    val imageUrl = withContext(dispatchers.io) {
        teamLogoImageUrl(teamId, leagueId)
    }

    // Both null and empty URLs count as no logo, and the view is hidden.
    if (!imageUrl.isNullOrEmpty()) {
        // Records which URL this view expects, so later loads for a reused view can be matched.
        imageUrlTags[imageView] = imageUrl

        imageView.isVisible = true

        imageView.apply {
            imageLoader.loadWithOptions(context, imageView, ImageUtilsInput.Builder(imageUrl).apply {
                // The retry action carries this view and URL so a failed load can be retried for
                // the same pair.
                retryAction = TeamLogoRetryAction(this@loadTeamLogoOrHide, imageView, imageUrl)
            }.build())
        }
    } else {
        // Drops any stale URL tag so an earlier load is not tied to this now-hidden view.
        imageUrlTags.remove(imageView)
        imageView.isGone = true
    }
}
