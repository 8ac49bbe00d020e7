package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import com.selrinix.sportsbook.league.LeagueIconImageSource
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput

/**
 * Maps a [LeagueIconImageSource] domain model to an [ImageUtilsInput] model.
 *
 * The URL for the league's icon is selected using the following priority:
 * 1. [LeagueIconImageSource.leagueScsImageSource] (SCS Image)
 * 2. [LeagueIconImageSource.regionScsImageSource] (SCS Image)
 * 3. [LeagueIconImageSource.regionFallbackImageSource] (Fallback Image), only when there is no
 *    region SCS image source
 *
 * If a valid URL is found, it is used directly.
 *
 * If no URL is found, it falls back to a default drawable
 * resource ([R.drawable.ic_flag_default]).
 */
fun LeagueIconImageSource.toImageInput(): ImageUtilsInput {
    val leagueIcon: String? = this.leagueScsImageSource?.url
    // The fallback is used only when the region SCS source is null, even if that source has a null
    // url.
    val regionSource = this.regionScsImageSource ?: this.regionFallbackImageSource
    // For example a null league url with a region url gives the region url; both null gives the
    // default flag drawable.
    val iconUrl = leagueIcon ?: regionSource?.url
    val inputBuilder =
        iconUrl?.let {
            ImageUtilsInput.Builder(it)
        } ?: ImageUtilsInput.Builder(R.drawable.ic_flag_default)
    // Center crop applies to both the url and the drawable input.
    inputBuilder.setTransformation(ImageUtilsIf.Transformation2.CenterCrop)
    return inputBuilder.build()
}
