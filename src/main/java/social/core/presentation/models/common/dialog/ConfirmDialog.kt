/*
 * Describes which confirmation dialog is on screen, with None meaning none is shown. A delete
 * dialog carries its texts, a loading flag and a DeleteOption naming what gets deleted.
 * withLoading returns a copy with only isLoading switched on, so the same texts and option stay in
 * place while the dialog shows its loading state.
 */
package social.core.presentation.models.common.dialog

import com.selrinix.ui.utils.UiText
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.comments.CommentUiModel
import social.core.presentation.models.posts.BasePostModel

sealed class ConfirmDialog {

    data object None : ConfirmDialog()

    data class DeleteDialog(
        val isLoading: Boolean,
        val title: UiText,
        val description: UiText,
        val firstActionText: UiText,
        val secondActionText: UiText,
        val option: DeleteOption
    ) : ConfirmDialog() {
        /**
         * Names the target of the confirm action: a post by id and type, or a comment by id with
         * its comment list and parent post.
         */
        sealed class DeleteOption {
            data class DeletePost(
                val postId: Int,
                val postType: PostType,
                val userType: AnalyticsUserType
            ) : DeleteOption()

            data class DeleteComment(
                val commentId: Long,
                val comments: List<CommentUiModel>,
                val postUiModel: BasePostModel
            ) : DeleteOption()
        }

        companion object {
            @JvmStatic
            fun withLoading(dialog: DeleteDialog): DeleteDialog {
                return dialog.copy(isLoading = true)
            }
        }
    }

    data class CustomDescriptionConfirmDialog(
        val title: UiText.ResourceText,
        val firstActionText: UiText.ResourceText
    ) : ConfirmDialog()
}
