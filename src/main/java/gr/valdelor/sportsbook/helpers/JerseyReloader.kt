/*
 * Loads an image into the view by passing its context, the view itself and the stored
 * ImageUtilsInput to utils.profilePostsUseCase.loadImage.
 */
package gr.valdelor.sportsbook.helpers

import android.widget.ImageView
import common.image_processing.ImageUtilsInput

class JerseyReloader(
    private val utils: AssetsImageUtils,
    private val imageView: ImageView,
    private val imageUtilsInput: ImageUtilsInput
) {
    suspend operator fun invoke() {
        utils.profilePostsUseCase.loadImage(imageView.context, imageView, imageUtilsInput)
    }
}
