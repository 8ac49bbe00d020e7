package gr.valdelor.sportsbook.helpers

import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsInput

suspend fun AssetsImageUtils.show3DJerseys(
        homeTeamImageData: ParticipantLogoTarget,
        awayTeamImageData: ParticipantLogoTarget,
        homeTeamImageUtilsInput: ImageUtilsInput,
        awayTeamImageUtilsInput: ImageUtilsInput
) {
    // Both views are made visible before loading, since an earlier error path can leave one gone.
    homeTeamImageData.imageView.makeVisible()
    awayTeamImageData.imageView.makeVisible()
    imageUtils.displayImage(homeTeamImageData.imageView.context, homeTeamImageData.imageView, homeTeamImageUtilsInput)
    imageUtils.displayImage(awayTeamImageData.imageView.context, awayTeamImageData.imageView, awayTeamImageUtilsInput)
}
