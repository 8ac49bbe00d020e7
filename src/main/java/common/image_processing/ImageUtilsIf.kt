/*
 * Declares the image-loading contract: four load entry points taking a URL, a resource id or a
 * full ImageUtilsInput, plus the transition and transformation choices that an ImageUtilsInput
 * carries.
 */
package common.image_processing

import android.content.Context
import android.widget.ImageView

interface ImageUtilsIf {
    fun loadUrl(
        url: String?,
        imageView: ImageView?,
    )

    fun loadUrlWithContext(
        context: Context?,
        url: String?,
        imageView: ImageView?,
    )

    fun loadResourceId(
        context: Context?,
        imageResId: Int?,
        imageView: ImageView?,
    )

    fun loadWithOptions(
        context: Context?,
        imageView: ImageView?,
        imageUtilsInput: ImageUtilsInput,
    )

    enum class Transition {
        DEFAULT,
        CROSS_FADE,
    }

    sealed class Transformation2 {
        object CenterCrop : Transformation2()

        object FitCenter : Transformation2()

        object CircleCrop : Transformation2()

        /**
         * Only the top corners default to 8, so both bottom radii must always be given.
         */
        data class RoundedCorners(
            val topRight: Int = 8,
            val topLeft: Int = 8,
            val bottomRight: Int,
            val bottomLeft: Int,
        ) : Transformation2()

        data class Blur(
            val radius: Int = 25,
            val sampling: Int = 3,
        ) : Transformation2()

        /**
         * A plain class, so two Identity instances are never equal, unlike the singleton options
         * above.
         */
        class Identity : Transformation2()
    }
}
