/*
 * Classifies an image address by its file extension, ignoring case and any query string, and falls
 * back to OTHER.
 */
package com.selrinix.ui.image

enum class ImageType(val suffix: String) {
    GIF(".gif"),
    WEBP(".webp"),
    SVG(".svg"),
    OTHER(""), ;

    companion object {
        fun fromUrl(url: String): ImageType {
            // "pic.SVG?w=2" becomes "pic.SVG", which matches SVG.
            val path = url.substringBefore('?')
            return when {
                path.endsWith(GIF.suffix, ignoreCase = true) -> GIF
                path.endsWith(WEBP.suffix, ignoreCase = true) -> WEBP
                path.endsWith(SVG.suffix, ignoreCase = true) -> SVG
                else -> OTHER
            }
        }
    }
}
