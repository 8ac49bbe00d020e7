/*
 * Defines the closed set of MVI actions the wall screen can dispatch. Cases that need no input are
 * data objects, and cases that need input carry it as data class fields. Because the class is
 * sealed, a `when` over MyWallAction can cover every case without an else branch.
 */
package social.core.presentation.delegates.myWall

import com.selrinix.mvi.MviAction
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.common.menus.MenuItem2
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.profile.presentation.models.ProfileHeaderItem
import social.ui.components.posts.bet.CopyBetslipDialogType
import social.ui.components.posts.common.PostsEvent

sealed class MyWallAction : MviAction {
    /**
     * Data objects hold no state, so every dispatch of the same object is equal to the last one.
     */
    data object OnLoadMorePosts : MyWallAction()
    data object OnProfilePostsRefreshClicked : MyWallAction()
    data class OnGenericPostEvent(val postEvent: PostsEvent) : MyWallAction()
    data class CopyBetSlipDialogType(val type: CopyBetslipDialogType) : MyWallAction()
    /**
     * Bundles analytics context (page, post type, owner type) with the reported post's id.
     */
    data class ReportPost(
        val pageType: AnalyticsPageType,
        val postType: PostType,
        val postOwnerType: AnalyticsUserType,
        val postId: Int,
    ) : MyWallAction()

    data class OpenBottomSheet(
        val bottomSheetType: ProfileHeaderItem,
        val postMenuData: PostMenuData?,
    ) : MyWallAction()

    data object CloseBottomSheet : MyWallAction()
    data class OpenDialog(val dialogType: ConfirmDialog.DeleteDialog) : MyWallAction()

    data object CloseDialog : MyWallAction()
    /**
     * Defaults focus the comments without the keyboard, so NavigateToComments(7) gives
     * focusOnComments=true and openKeyboard=false.
     */
    data class NavigateToComments(
        val postId: Int,
        val focusOnComments: Boolean = true,
        val openKeyboard: Boolean = false,
    ) : MyWallAction()
    /**
     * Unlike NavigateToComments, focusOnComments has no default and openKeyboard defaults to true.
     */
    data class OpenComment(
        val postId: Int,
        val focusOnComments: Boolean,
        val openKeyboard: Boolean = true,
    ) : MyWallAction()

    /**
     * Profile ids are Long, while post ids in the other actions are Int.
     */
    data class OpenProfile(val profileId: Long) : MyWallAction()

    /**
     * Carries all the context a menu choice may need, including the post URL and ctaCount.
     */
    data class OnPostMenuItemClick(
        val postId: Int,
        val option: MenuItem2,
        val postUrl: String,
        val postType: PostType,
        val postOwnerType: AnalyticsUserType,
        val ctaCount: Int,
    ) : MyWallAction()
    /**
     * shouldPrompt is false unless the caller sets it.
     */
    data class ClearBetslip(
        val betId: String,
        val betslipId: String,
        val mergeWithCurrentBetslip: Boolean,
        val shouldPrompt: Boolean = false,
    ) : MyWallAction()

    data class ShowInformativeMessage(
        val message: UiText,
        val type: ToastType,
    ) : MyWallAction()

    data object UpdateDialogToLoadingState : MyWallAction()

    data object OpenHighlishts : MyWallAction()

    data class OpenShare(val url: String) : MyWallAction()
}
