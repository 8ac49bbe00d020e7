/*
 * Inputs the select-post screen sends to its view model. OnLoadMore carries a list position, and
 * OnUserActivityClick carries the chosen pre-post's id and type.
 */
package social.createPost.selectPost.presentation

import com.selrinix.mvi.MviState
import social.core.domain.models.posts.PostType

sealed class SelectPostEvent :
    MviState {
    data object Refresh : SelectPostEvent()

    data object OnCloseClick : SelectPostEvent()

    data class OnLoadMore(
        val position: Int,
    ) : SelectPostEvent()

    data class OnUserActivityClick(
        val id: String,
        val postType: PostType,
    ) : SelectPostEvent()
}
