/*
 * Pairs a subtitle's text with an optional icon image.
 */
package casino.helpers

import com.selrinix.ui.image.ImageSource

data class Subtitle(
    val text: String,
    val icon: ImageSource?
)
