/*
 * Models what the feed screen can show: a loading marker, two placeholder cases, or a loaded
 * snapshot holding the posts, pinned items, a paging flag, the open dialog and bottom sheet, and
 * loading flags. Callers choose what to render by checking which of these types they hold.
 */
package social.feed.presentation

import com.selrinix.mvi.MviEffect
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.feed.FeedListUiModel
import social.onboarding.domain.models.SocialArticleModel
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.posts.bet.CopyBetslipDialogType

/**
 * FeedState is not sealed, so a when over it needs an else branch, while the nested sealed
 * placeholder interface lets its two cases be matched exhaustively.
 */
interface FeedState : MviEffect {

    /**
     * Represents the loading state when fetching posts
     */
    data object Loading : FeedState

    /**
     * Represents the placeholder states: empty feed or private profile validation
     */
    sealed interface FeedPlaceholderState : FeedState {

        data object PrivateProfileValidation : FeedPlaceholderState

        /**
         * As data objects, repeated emissions of a placeholder compare equal and print by name.
         */
        data object EmptyState : FeedPlaceholderState
    }

    /**
     * Represents the loaded feed state with the posts
     */

    data class FeedPosts(
        val userProfileUiModel: ProfileUiModel,
        val privacyPolicyContent: SocialArticleModel,
        val feedListUiModel: FeedListUiModel,
        val pinnedItems: List<FeedItem>,
        val hasNextItems: Boolean,
        val copyBetSlipDialogType: CopyBetslipDialogType,
        val bottomSheetType: BottomSheetModel,
        val dialogType: ConfirmDialog,
        val isInitialLoad: Boolean,
        val isRefreshing: Boolean,
        val isHeaderTourComplete: Boolean,
        val isFilterLoading: Boolean
    ) : FeedState
}
