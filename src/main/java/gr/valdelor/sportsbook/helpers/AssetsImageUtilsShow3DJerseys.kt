/*
 * Makes the home and away jersey views visible, then loads each team's image into its own view
 * through imageLoader. Each load uses the view's own context and that team's ImageUtilsInput
 * options, home first and then away.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsInput

suspend fun AssetsImageUtils.show3DJerseys(
        homeTeamImageData: TeamFlagData,
        awayTeamImageData: TeamFlagData,
        homeTeamImageUtilsInput: ImageUtilsInput,
        awayTeamImageUtilsInput: ImageUtilsInput
) {
    // Visibility is set before loading so that a view left hidden can still show the loaded
    // jersey.
    homeTeamImageData.imageView.makeVisible()
    awayTeamImageData.imageView.makeVisible()
    imageLoader.loadWithOptions(homeTeamImageData.imageView.context, homeTeamImageData.imageView, homeTeamImageUtilsInput)
    imageLoader.loadWithOptions(awayTeamImageData.imageView.context, awayTeamImageData.imageView, awayTeamImageUtilsInput)
}
