/*
 * Models where an image comes from: a drawable resource, a URL string or an Android Uri. Each case
 * gives a type guessed from the address, a validity check and a data value to hand to an image
 * loader.
 */
package com.selrinix.ui.image

import androidx.annotation.DrawableRes

sealed interface ImageSource {

    val type: ImageType

    val isValid: Boolean

    val data: Any

    /**
     * For example, 0x7F080001 is valid and 0 fails the byte checks. -1 needs its own test because
     * all of its bytes are nonzero.
     */
    data class Drawable internal constructor(@DrawableRes val resId: Int) : ImageSource {
        override val type: ImageType get() = ImageType.OTHER

        // A resource id carries a nonzero package byte and a nonzero type byte.
        override val isValid: Boolean get() = (resId != -1) && (resId and 0xFF000000.toInt()) != 0 && (resId and 0x00FF0000.toInt()) != 0

        override val data: Any get() = resId
    }

    data class Url internal constructor(val url: String) : ImageSource {
        /**
         * The type follows the URL's extension, so "a.gif?x=1" reads as GIF.
         */
        override val type: ImageType get() = ImageType.fromUrl(url)
        override val isValid: Boolean get() = url.isNotBlank()

        override val data: Any get() = url
    }

    /**
     * A Uri always counts as valid, and loaders receive its string form rather than the Uri
     * object.
     */
    data class Uri internal constructor(val uri: android.net.Uri) : ImageSource {
        override val type: ImageType get() = ImageType.fromUrl(uri.toString())
        override val isValid: Boolean get() = true

        override val data: Any get() = uri.toString()
    }
}
