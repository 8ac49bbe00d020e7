/*
 * Wraps two different lookups behind one no-argument function: targetId 0 builds an image request
 * for a flag icon, and any other value reports whether an offer list opens with a new offer.
 * Because dataClass is cast unchecked, a value of the wrong type for the chosen branch makes
 * invoke throw.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput

class ImageOrOfferFunction(
    private val dataClass: Any?,
    private val targetId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.targetId) {
            0 -> {
                val model = dataClass as FlagIconsBuilderModel
                var imageUtilInputBuilder =
                    ImageUtilsInput.Builder(R.drawable.ic_flag_default)
                // Only an explicit false switches to the URL; a null flag or a null URL keeps the
                // default flag drawable, and the builder is returned unbuilt so callers can add
                // more settings.
                if (model.shouldShowFallbackImage == false)
                    model.flagIconUrl?.let {
                        imageUtilInputBuilder = ImageUtilsInput.Builder(it)
                    }

                if (model.shouldShowIconCircled == true)
                    imageUtilInputBuilder.setTransformation(ImageUtilsIf.Transformation2.CenterCrop)

                return imageUtilInputBuilder
            }
            else -> {
                val function = dataClass as PreEventOffersUIModel
                // An empty offers list gives false, as does a null isNewOffer.
                return function.offers.getOrNull(0)?.isNewOffer == true
            }
        }

    }
}
