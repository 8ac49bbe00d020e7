package social.feed.presentation

import com.selrinix.mvi.MviState
import social.config.domain.models.feedConfig.FilterConfigModel
import social.config.domain.models.feedConfig.FilterConfigModel.DropDownFilterModel
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.common.dialog.ConfirmDialog.DeleteDialog.DeleteOption
import social.core.presentation.models.common.menus.MenuItem2
import social.feed.presentation.models.PrivacyAcknowledgedClickableTextType
import social.ui.components.posts.common.PostsEvent

/**
 * Actions are dispatched to the feed's MVI store, and the sealed hierarchy lets a when over
 * FeedAction2 be exhaustive without an else branch.
 */
sealed class FeedAction2 : MviState {
    /**
     * Both the filter and its parent may be null, so the screen can be shown before any filter is
     * known.
     */
    data class ScreenShown(val filter: FilterConfigModel?, val parent: DropDownFilterModel?) : FeedAction2()

    data object PrivacySettingsConsents : FeedAction2()

    /** Represents the action of refreshing the user feed */
    data object Refresh : FeedAction2()

    /** Represents the action of loading more posts for the feed */
    data object OnLoadMorePostsEvent : FeedAction2()

    /** Represents the action when user selects an option on the privacy caption */
    data class OnAwarenessDialogTextClicked(val type: PrivacyAcknowledgedClickableTextType) : FeedAction2()


    /**
     * This is a data object with no payload, so repeated displays produce equal actions.
     */
    data object OnAwarenessDialogDisplayed : FeedAction2()

    /** Represents the action when user clicks on a menu item */
    data class OnPostMenuItemClick(
        val postId: Int,
        val option: MenuItem2,
        val postUrl: String,
        val postType: PostType,
        val postOwnerType: AnalyticsUserType,
        val ctaCount: Int
    ) : FeedAction2()

    /** Represents a generic event raised by a post */
    data class OnGenericPostEvent(val postEvent: PostsEvent) : FeedAction2()

    /**
     * The dismissed sheet is carried along so the handler knows which sheet closed.
     */
    data class OnBottomSheetDismiss(
        val bottomSheetType: BottomSheetModel,
    ) : FeedAction2()

    data object OnSwitchToPublicClicked : FeedAction2()

    data object OnVideoHighlightVideoPlayClick : FeedAction2()

    /**
     * The parent is nullable because a filter need not belong to a dropdown, and the owner type is
     * passed for analytics.
     */
    data class OnPostsFilterSelected(
        val filter: FilterConfigModel,
        val parent: DropDownFilterModel?,
        val postOwnerType: AnalyticsUserType
    ) : FeedAction2()

    data object OnPillClicked : FeedAction2()

    /**
     * The option is nullable, so closing can happen with no delete option chosen, unlike
     * DeleteAction, which always carries one.
     */
    data class OnCloseDialogClicked(val option: DeleteOption?) : FeedAction2()

    data class DeleteAction(val option: DeleteOption) : FeedAction2()

    data object OnDialogDismissed : FeedAction2()

}
