/*
 * Produces the next page state by copying the captured content with a delete-post confirmation
 * dialog set, and discards the state it is passed. The dialog starts with isLoading false and
 * shows the given title and description. Its first action is labelled from the cancel string
 * resource and its second from the confirm-delete resource. Its delete option carries the post id,
 * post type and analytics user type for the delete that follows confirmation.
 */
package social.singlePost.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.dialog.ConfirmDialog

private class ShowDeleteDialogReducer(
    val content: SinglePostState.SinglePostContent,
    val title: UiText,
    val description: UiText,
    val postId: Int,
    val postType: PostType,
    val analyticsUserType: AnalyticsUserType,
) : Function1<SinglePostState, SinglePostState> {
    override fun invoke(state: SinglePostState): SinglePostState {
        // Only dialogType differs from the captured content; every other field keeps the value it
        // had when this reducer was created.
        return content.copy(
            dialogType = ConfirmDialog.DeleteDialog(
                isLoading = false,
                title = title,
                description = description,
                firstActionText = UiText.ResourceText(
                    resId = R.string.social___dialog_cancel,
                    args = *emptyArray()
                ),
                secondActionText = UiText.ResourceText(
                    resId = R.string.social___dialog_confirm_delete,
                    args = *emptyArray()
                ),
                option = ConfirmDialog.DeleteDialog.DeleteOption.DeletePost(
                    postId = postId,
                    postType = postType,
                    userType = analyticsUserType,
                )
            )
        )
    }
}
