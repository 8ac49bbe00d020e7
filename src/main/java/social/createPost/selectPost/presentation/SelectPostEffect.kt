/*
 * One-off effects of the select-post screen: leave the whole create-post flow, or open finalize
 * post with the chosen option and item id.
 */
package social.createPost.selectPost.presentation

import com.selrinix.mvi.MviIntent
import social.core.presentation.models.posts.CreatePostOption

sealed class SelectPostEffect :
    MviIntent {
    data object CloseCreatePostFlow : SelectPostEffect()

    data class NavigateToFinalizePost(
        val option: CreatePostOption,
        val id: String,
    ) : SelectPostEffect()
}
