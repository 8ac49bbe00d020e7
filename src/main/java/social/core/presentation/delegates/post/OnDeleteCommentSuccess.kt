/*
 * Applies a successful comment deletion. It closes the dialog and shows an info toast, then sends
 * the comment list without the deleted comment, paired with a post model whose comment count is
 * lowered by one.
 */
package social.core.presentation.delegates.post

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.presentation.models.comments.CommentUiModel
import social.core.presentation.models.posts.BasePostModel

internal suspend fun PostDelegate.onDeleteCommentSuccess(
    comments: List<CommentUiModel>,
    postUiModel: BasePostModel,
    commentId: Long,
) {
    postUpdateChannel.send(PostAction.CloseDialog)

    postUpdateChannel.send(
        PostAction.ShowMessage(
            UiText.ResourceText(R.string.social___delete_comment_success_message),
            ToastType.INFO
        )
    )

    // Drops every comment whose id equals commentId; for example, ids 1, 2, 3 with commentId 2
    // leave 1, 3.
    val updatedComments = comments.filter { it.id != commentId }
    // One comment fewer on the post
    val feedItem = postUiHelper.updateCommentsCount(postUiModel, -1)
    postUpdateChannel.send(PostAction.UpdateComments(updatedComments, feedItem))
}
