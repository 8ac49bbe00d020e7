/*
 * Serializable navigation route with a post id, comment and keyboard flags, and an optional
 * profile alias.
 */
package social.singlePost.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SinglePostScreen(
    val postId: Int,
    val focusOnComments: Boolean,
    val openKeyboard: Boolean,
    val profileAlias: String?
)
