/*
 * A tag is shown with text and a drawable icon, with text only, or not at all.
 */
package casino.helpers

import androidx.annotation.DrawableRes

sealed class TagState {
    data class TextAndImage(val tagText: String, @DrawableRes val icon: Int): TagState()
    data class TextOnly(val tagText: String): TagState()
    data object None: TagState()
}
