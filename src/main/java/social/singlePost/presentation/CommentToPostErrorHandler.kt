/*
 * Handles a failed comment submission for one post. A not-found error disables the post in the
 * repository and switches the bottom sheet; any other error is shown through the view model. In
 * both cases the predefined-comments sheet then leaves its posting state.
 */
package social.singlePost.presentation

import social.core.domain.models.error.SocialErrorCode
import social.singlePost.presentation.models.CommentsUiState
import social.singlePost.presentation.models.PredefinedComments

class CommentToPostErrorHandler(
    private val model: SinglePostPageViewModel, private val postId: Int
) {
    /**
     * The first argument is never read; only errorCode and message decide what is shown.
     */
    suspend operator fun invoke(
        code: Int?, errorCode: Int?, message: String?
    ) {
        // NOT_FOUND disables the post and opens the share sheet instead of showing an error.
        if (errorCode == SocialErrorCode.NOT_FOUND.code) {
            model.postsRepository.disablePost(postId)
            model.updateState {
                if (this is SinglePostState.SinglePostContent) {
                    copy(
                        bottomSheetType = CommentBottomSheet.SharePost,
                    )
                } else this
            }
        } else {
            model.showCommentError(
                errorCode = errorCode,
                genericErrorMessageBackEnd = message ?: "",
            )
            (model.getState() as? SinglePostState.SinglePostContent)?.let { content ->
                model.updateState { content.copy(isAlertShowed = false) }
            }
        }
        (model.getState() as? SinglePostState.SinglePostContent)?.let { content ->
            ((content.bottomSheetType as? PredefinedComments)?.content as? CommentsUiState.Content)?.let {
                model.updatePredefinedTexts(it.copy(isPosting = false))
            }
        }
    }
}
