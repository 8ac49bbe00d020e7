/*
 * Serializable route for post type selection, holding the chosen option and an optional betslip id
 * that defaults to null.
 */
package social.createPost.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import social.core.presentation.models.posts.CreatePostOption

@Keep
@Serializable
data class PostTypeSelectionScreen(
    val option: CreatePostOption,
    val betslipId: String? = null
)
