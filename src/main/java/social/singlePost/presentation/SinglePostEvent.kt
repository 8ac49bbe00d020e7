/*
 * Defines the closed set of events the single-post screen can emit: picking predefined comments,
 * navigation, refreshing and paging the post and its comments, post and comment menu choices,
 * writing and sending a comment, closing bottom sheets, following, and closing or confirming
 * delete dialogs. Field-free cases are data objects, while cases carrying input are data classes.
 */
package social.singlePost.presentation

import com.selrinix.mvi.MviState
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.common.dialog.ConfirmDialog.DeleteDialog.DeleteOption
import social.core.presentation.models.common.menus.MenuItem2
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.comments.CommentAction
import social.ui.components.posts.common.PostsEvent

/**
 * Being sealed, a `when` over these cases can be exhaustive without an else branch, so adding a
 * case makes such handlers fail to compile until it is handled.
 */
sealed class SinglePostEvent : MviState {
  data object OnPostPredefinedCommentClicked : SinglePostEvent()

  data class OnPredefinedCommentSelected(
    val predefinedTextUiModel: PredefinedTextUiModel,
  ) : SinglePostEvent()

  data object OnPredefinedCommentsRefresh : SinglePostEvent()

  data object OnNavigateToFeed : SinglePostEvent()

  data object OnNavigateBack : SinglePostEvent()

  data object OnRefreshPost : SinglePostEvent()

  /**
   * Comment ids are Long here, while post ids elsewhere in this class are Int.
   */
  data class OnCommentMenuItemClick(
    val postOwnerType: AnalyticsUserType,
    val commentOwnerType: AnalyticsUserType,
    val postType: PostType,
    val commentId: Long,
    val option: MenuItem2,
  ) : SinglePostEvent()

  data class OnPostMenuItemClick(
    val postOwnerType: AnalyticsUserType,
    val postId: Int,
    val option: MenuItem2,
    val postUrl: String,
    val postType: PostType,
    val ctaCount: Int,
  ) : SinglePostEvent()

  /**
   * Wraps an action from the shared comments component.
   */
  data class OnGenericCommentEvent(
    val commentEvent: CommentAction,
  ) : SinglePostEvent()

  /**
   * Wraps an action from the shared posts component.
   */
  data class OnGenericPostEvent(
    val postEvent: PostsEvent,
  ) : SinglePostEvent()

  data object OnRefreshComments : SinglePostEvent()

  data object OnLoadMoreComments : SinglePostEvent()

  data object OnAddCommentClicked : SinglePostEvent()

  data class OnCommentChange(
    val comment: String,
  ) : SinglePostEvent()

  data class OnCommentBarClicked(
    val postOwner: ProfileUiModel,
    val postType: PostType,
  ) : SinglePostEvent()

  data class OnCommentToPost(
    val postId: Int,
    val postOwner: ProfileUiModel,
    val postType: PostType,
  ) : SinglePostEvent()

  data class OnBottomSheetDismiss(
    val bottomSheetType: BottomSheetModel,
  ) : SinglePostEvent()

  /**
   * Carries the relationship status as seen at click time together with whether the profile is
   * public.
   */
  data class OnFollowProfileClick(
    val postId: Int,
    val profileId: Long,
    val analyticsUserType: AnalyticsUserType,
    val currentStatus: RelationshipStatus,
    val isPublicProfile: Boolean,
  ) : SinglePostEvent()

  /**
   * Unlike OnFollowProfileClick, this case carries no ids or status.
   */
  data object FollowPostOwner : SinglePostEvent()

  /**
   * CloseDialog and DeleteAction both carry the DeleteOption the dialog was opened for.
   */
  data class CloseDialog(
    val option: DeleteOption,
  ) : SinglePostEvent()

  data class DeleteAction(
    val option: DeleteOption,
  ) : SinglePostEvent()
}
