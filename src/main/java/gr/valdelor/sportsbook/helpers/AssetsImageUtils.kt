package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import androidx.annotation.DrawableRes
import common.helpers.assets.AssetsRepo
import common.image_processing.ImageUtilsInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every view write goes through the injected dispatcher, so that dispatcher must be the one
 * allowed to touch ImageView (normally the main thread).
 */
class AssetsImageUtils(
    private val assetsRepo: AssetsRepo,
    private val dispatcher: CoroutineDispatcher,
    private val imageLoader: AssetsImageLoader
) {

    private suspend fun fetchTeamJerseyImage(imageView: ImageView, teamId: String, leagueId: String, @DrawableRes placeholder: Int? = null) {
        // The callback lets the repository show the placeholder on the view
        val teamAssetsDto = assetsRepo.getTeamAssets(teamId, leagueId) {
            withContext(dispatcher) {
                placeholder?.let {
                    imageView.setImageResource(placeholder)
                }
            }
        }

        // A null result means no team assets, so the view keeps only the placeholder; with a null
        // placeholder the view is left as it was.
        if(teamAssetsDto != null) {
            val url = AssetsRepo.buildImageUrl(AssetsRepo.defaultImageBaseUrl, teamAssetsDto.teamJerseyImagePathTemplate)
            // The placeholder is also passed to the loader so it can show it while the jersey URL
            // loads.
            val input = ImageUtilsInput.Builder(url).placeholder(placeholder).build()

            withContext(dispatcher) {
                imageLoader.display(imageView.context, imageView, input)
            }
        } else {
            withContext(dispatcher) {
                placeholder?.let {
                    imageView.setImageResource(placeholder)
                }
            }
        }
    }

    private suspend fun fetchTeamLogo(imageView: ImageView, imageUtilsInput: ImageUtilsInput) = withContext(dispatcher) {
        imageLoader.display(imageView.context, imageView, imageUtilsInput)
    }

    /**
     * Only the placeholder is shown; a null placeholder leaves the view unchanged.
     */
    private suspend fun fetchTrophyIconKnockouts(imageView: ImageView, @DrawableRes placeholder: Int? = null) {
        withContext(dispatcher) {
            placeholder?.let {
                imageView.setImageResource(placeholder)
            }
        }
    }
}
