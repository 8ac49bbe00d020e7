/*
 * The closed set of actions that the post delegate code emits for its screen to handle, as data
 * classes with payloads or payload-free objects. PostDelegateUpdatePostCtaCounterState2 sends
 * UpdatedFeedItems over the delegate's postUpdateChannel.
 */
package social.core.presentation.delegates.post

import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.comments.CommentUiModel
import social.core.presentation.models.feed.FeedItem

sealed class PostAction {
	data class UpdatedFeedItems(val updatedFeedItems: List<FeedItem>) : PostAction()

	/**
	 * The default of true means a bare UpdateDialogToLoadingState() switches the dialog into
	 * loading.
	 */
	data class UpdateDialogToLoadingState(val isLoading: Boolean = true) : PostAction()

	/**
	 * Pairs the new comment list with the feed item it belongs to.
	 */
	data class UpdateComments(
		val updatedComments: List<CommentUiModel>,
		val feedItem: FeedItem,
	) : PostAction()

	data object HideBottomSheet : PostAction()
	data object CloseDialog : PostAction()
	data object NavigateBack : PostAction()
	data class OpenShare(val url: String) : PostAction()
	data class ShowMessage(
			val message: UiText.ResourceText,
			val type: ToastType,
	) : PostAction()
	/**
	 * Carries the post's id, type and owner type along with the title and description texts.
	 */
	data class ConfirmDeletePost(
			val postId: Int,
			val postType: PostType,
			val postOwnerType: AnalyticsUserType,
			val title: UiText.ResourceText,
			val description: UiText.ResourceText,
	) : PostAction()
	data class ReportPost(
			val postId: Int,
			val postType: PostType,
			val postOwnerType: AnalyticsUserType,
	) : PostAction()

	/**
	 * focusOnComments defaults to false, so plain navigation opens the details without it.
	 */
	data class NavigateToPostDetails(val postId: Int, val focusOnComments: Boolean = false) : PostAction()
}
