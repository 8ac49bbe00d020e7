/*
 * Loads team jersey and logo images into ImageViews, using a repository of team assets and an
 * image loader. Repository lookups run in the caller's context, and the code switches to the
 * injected dispatcher before changing views or calling the loader. When assets are missing, views
 * fall back to the given placeholder or are hidden. A null placeholder leaves the view unchanged
 * in the fallback paths.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import androidx.annotation.DrawableRes
import common.helpers.assets.AssetsRepo
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf as AssetsImageLoader
import common.image_processing.ImageUtilsInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AssetsImageUtils(
    val assetsRepo: AssetsRepo,
    val dispatcher: CoroutineDispatcher,
    val imageLoader: AssetsImageLoader
) {

    /**
     * If the repository returns a record, the URL is built from the default base and the record's
     * jersey path template, and it is loaded with the placeholder as fallback. A null record shows
     * only the placeholder.
     */
    suspend fun fetchTeamJerseyImage(imageView: ImageView, teamId: String, leagueId: String, @DrawableRes placeholder: Int? = null) {
        // The callback lets the repository show the placeholder on the view
        val teamAssetsDto = assetsRepo.getTeamAssets(teamId, leagueId) {
            withContext(dispatcher) {
                placeholder?.let {
                    imageView.setImageResource(placeholder)
                }
            }
        }

        if(teamAssetsDto != null) {
            val url = AssetsRepo.buildImageUrl(AssetsRepo.defaultImageBaseUrl, teamAssetsDto.teamJerseyImagePathTemplate)
            val input = ImageUtilsInput.Builder(url).placeholder(placeholder).build()

            withContext(dispatcher) {
                imageLoader.loadWithOptions(imageView.context, imageView, input)
            }
        } else {
            withContext(dispatcher) {
                placeholder?.let {
                    imageView.setImageResource(placeholder)
                }
            }
        }
    }

    /**
     * Hands a prebuilt input straight to the loader with no repository lookup.
     */
    private suspend fun fetchTeamLogo(imageView: ImageView, imageUtilsInput: ImageUtilsInput) = withContext(dispatcher) {
        imageLoader.loadWithOptions(imageView.context, imageView, imageUtilsInput)
    }

    /**
     * Only sets the placeholder, and does nothing when it is null.
     */
    private suspend fun fetchTrophyIconKnockouts(imageView: ImageView, @DrawableRes placeholder: Int? = null) {
        withContext(dispatcher) {
            placeholder?.let {
                imageView.setImageResource(placeholder)
            }
        }
    }


    /**
     * A null league returns with the views untouched. With showOnlyIfAllAvailable, every entry in
     * teamFlagData must have a logo; otherwise checkTeamLogosAvailable decides over teamIds. When
     * logos are unavailable, all views are hidden. Otherwise each view is made visible before its
     * logo loads, one team at a time in list order.
     */
    private suspend fun loadTeamLogosIfAvailable(
        leagueId: String?,
        showOnlyIfAllAvailable: Boolean,
        teamFlagData: List<TeamFlagData>,
        teamIds: List<String>,
        useLargeImage: Boolean
    ) {
        if (leagueId == null) return

        val isLogoAvailable = if (showOnlyIfAllAvailable) {
            teamFlagData.all { isTeamLogoAvailable(leagueId, it.id) }
        } else {
            checkTeamLogosAvailable(leagueId, teamIds)
        }

        if (isLogoAvailable.not()) {
            withContext(dispatcher) {
                teamFlagData.forEach {
                    it.imageView.makeGone()
                }
            }
            return
        }

        teamFlagData.forEach { teamFlag ->
            withContext(dispatcher) {
                teamFlag.imageView.makeVisible()
            }

            loadTeamLogo(
                teamFlag.id, leagueId, teamFlag.imageView,
                teamFlag.placeholder, teamFlag.placeholder, useLargeImage
            )
        }
    }


    /**
     * Picks one image kind for the whole list: logos if every team has one, otherwise jerseys if
     * every team has one, otherwise the views are hidden. Logos and jerseys are never mixed.
     */
    private suspend fun loadTeamLogosOrTeamJerseys(
        leagueId: String?,
        teamFlagData: List<TeamFlagData>,
        useLargeImage: Boolean,
        teamIds: List<String>
    ) {
        if (leagueId == null) return
        if (teamFlagData.all { isTeamLogoAvailable(leagueId, it.id) }) {
            loadTeamLogos(teamFlagData, leagueId, useLargeImage)
        } else {
            if (teamFlagData.all { isTeamJerseyAvailable(leagueId, it.id) }) {
                loadTeamJerseys(teamFlagData, leagueId, teamIds)
            } else {
                hideTeamLogos(teamFlagData)
            }
        }
    }
}
