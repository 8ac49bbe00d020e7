/*
 * Builds image-loading inputs for a flag icon and for a placeholder drawable, each built lazily on
 * first access. The factory picks the image source and sets both flags, and those flags decide
 * whether CircleCrop is applied.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput

data class FlagIconsBuilderModel(
    val flagIconUrl: String?,
    val shouldShowIconCircled: Boolean?,
    val shouldShowFallbackImage: Boolean?
) {

    /**
     * The !! throws a NullPointerException on first access if the flag is null. A false value
     * applies CircleCrop, and a true value leaves no transformation.
     */
    private val iconInputLazy by lazy {
        ImageUtilsInput.Builder(flagIconUrl)
            .setTransformation(if (!shouldShowIconCircled!!) ImageUtilsIf.Transformation2.CircleCrop else null)
    }

    val fallbackIconLazy by lazy {
        ImageUtilsInput.Builder(R.drawable.country_placeholder)
            .setTransformation(if (!shouldShowFallbackImage!!) ImageUtilsIf.Transformation2.CircleCrop else null)
    }

    val iconInput get() = iconInputLazy
    val fallbackIcon: ImageUtilsInput.Builder get() = fallbackIconLazy;

    /**
     * Uses an empty URL with both flags true, so neither builder gets a transformation.
     */
    constructor() : this(
        flagIconUrl = "",
        shouldShowIconCircled = true,
        shouldShowFallbackImage = true
    )

    companion object {
        @JvmField
        val factory = Factory()
    }

    class Factory {

        /**
         * Example: flagId "12" becomes the source with both flags false, so both the icon and the
         * placeholder are cropped. A null flagId keeps the URL uncropped and crops the placeholder
         * only when the URL is non-empty.
         */
        fun create(flagId: String?, flagIconUrl: String?): FlagIconsBuilderModel {
            val shouldShowFallbackImage = flagId.isNullOrEmpty()

            return FlagIconsBuilderModel(
                flagIconUrl = if (shouldShowFallbackImage) flagIconUrl else flagId,
                shouldShowIconCircled = shouldShowFallbackImage,
                shouldShowFallbackImage = shouldShowFallbackImage && flagIconUrl.isNullOrEmpty()
            )
        }

    }

}
