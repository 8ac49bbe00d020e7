/*
 * Extension functions on SinglePostPageViewModel that open the post's reactions, fetch pages of
 * comments and write loaded comments into the page state; the reactions and state-update functions
 * return early unless the state is SinglePostContent.
 */
package social.singlePost.presentation

import social.core.domain.models.comments.Comments
import social.core.domain.pagination.PaginationState
import social.core.domain.usecases.reactions.ReactionState
import social.core.presentation.models.posts.BasePostModel

suspend fun SinglePostPageViewModel.openReactions(postId: Int) {
    val uiState = getState() as? SinglePostState.SinglePostContent ?: return
    val feedUiModel = uiState.feedUiModel as? BasePostModel ?: return
    val config = feedUiModel.getConfiguration()
    // If the post has no reaction configuration this is null, and null is still passed on to the
    // reactions delegate.
    val reactionViewState = config.reaction?.copy(
        reactionType = uiState.myProfileUiModel,
        relationshipButton = null,
    )
    // The reaction state is keyed by the postId argument, while post id and type come from the
    // post configuration.
    reactionsDelegate.showReactions(
        ReactionState.PostReactions(postId),
        config.postId,
        config.postType,
        reactionViewState,
    )
}

// The refresh flag is supplied by the paginator but not used here.
suspend fun SinglePostPageViewModel.pagination(
    afterId: Int,
    refresh: Boolean,
) = fetchPostComments(
    postId = afterId,
    startIndex = commentsStartIndex,
    limit = 15,
)

fun SinglePostPageViewModel.updateComments(
    state: PaginationState.Success<Comments>,
) {
    // The mapped list replaces the stored comments entirely rather than being appended.
    val comments = state.data.comments.map { commentUiModelMapper.map(it) }
    val uiState = getState() as? SinglePostState.SinglePostContent ?: return
    updateState {
        val currentState = uiState.copy(comments = comments)
        currentState
    }
    // The likes sheet opens only after the first page loads and only when showComments is set.
    if (state.isInitialLoad && showComments) {
        openLikesSheet(predefinedMode = isPredefinedMode)
    }
}
