/*
 * Applies a newly posted comment to the single-post screen. It inserts the mapped comment at the
 * top of the list, raises the comment count and marks the post as commented by the current user.
 * It also clears the input, hides the keyboard and resets the predefined texts, then shows a
 * success toast and opens the post menu.
 */
package social.singlePost.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.collections.immutable.persistentListOf
import social.core.domain.models.comments.Comment

class CommentToPostSuccessHandler(private val model: SinglePostPageViewModel) {
    suspend operator fun invoke(response: Comment?) {
        // A null comment counts as a failure, so only the generic error is shown, with no toast or
        // menu.
        if (response == null) {
            model.showGenericError()
            return
        } else {
            // When the state is not SinglePostContent, nothing is updated, but the toast and menu
            // still follow.
            val state = model.getState() as? SinglePostState.SinglePostContent
            if (state != null) {
                val comments = state.comments
                val newComment = model.commentUiModelMapper.map(response)
                val currentFeedUiModel = state.feedUiModel
                model.commentInputState.value = ""
                model.setEffect { Instruction.HideKeyboard }
                model.updateState {
                    val updatedCommentsData = comments.updateList(
                        position = UiModel.ParentPosition.FIRST,
                        newModels = persistentListOf(newComment),
                    )
                    // commentsCount is incremented by one before toCommentsCountString formats it
                    // for display.
                    val feedUiModel = currentFeedUiModel.copy(
                        commentsCount = currentFeedUiModel.commentsCount.inc().toCommentsCountString(),
                        state = currentFeedUiModel.state.copy(
                            isCommentedByCurrentUser = true,
                        )
                    )
                    model.updatePredefinedTexts(PredefinedCommentKey.default().toCommentsUiStateContent())
                    state.copy(
                        comments = updatedCommentsData,
                        feedUiModel = feedUiModel,
                        bottomSheetType = CommentBottomSheet.SortTypeDropdown,
                    )
                }
            }
        }
        // This runs only when a comment was returned.
        model.showInformativeMessage(
            message = UiText.ResourceText(R.string.social___comment_post_success_message),
            toastType = ToastType.SUCCESS,
        )
        model.openPostMenu()
    }
}
