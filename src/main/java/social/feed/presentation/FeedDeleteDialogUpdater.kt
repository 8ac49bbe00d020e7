package social.feed.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.dialog.ConfirmDialog

/**
 * Opens a delete confirmation for the post at sourceIndex; that post's id, type and user type travel
 * with the dialog so the confirm action knows what to remove and how to report it.
 */
internal class FeedDeleteDialogUpdater(
    private val state: FeedState.FeedPosts,
    private val title: UiText,
    private val message: UiText,
    private val sourceIndex: Int,
    private val postType: PostType,
    private val userType: AnalyticsUserType
) : (FeedState) -> FeedState {

    /**
     * The argument state is ignored; the dialog is attached to the captured posts state, and
     * isLoading starts false until confirm is pressed.
     */
    override fun invoke(feedState: FeedState): FeedState {
        return state.copy(
            dialogType = ConfirmDialog.DeleteDialog(
                isLoading = false,
                title = title,
                description = message,
                firstActionText = UiText.ResourceText(R.string.social___dialog_cancel),
                secondActionText = UiText.ResourceText(R.string.social___dialog_confirm_delete),
                option = ConfirmDialog.DeleteDialog.DeleteOption.DeletePost(
                    postId = state.feedListUiModel.feedItems[sourceIndex].id,
                    postType = postType,
                    userType = userType
                )
            )
        )
    }
}
