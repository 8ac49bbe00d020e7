/*
 * Defines the states the single post page can be in: loaded content, two not-found cases, an error
 * tied to the viewer and the post owner, a server error and loading. SinglePostContent carries
 * everything the loaded page shows. The reducers in this package build new states by copying it
 * with a single field changed, and the interface also extends MviEffect.
 */
package social.singlePost.presentation

import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText
import social.core.presentation.models.comments.CommentUiModel
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.feed.FeedItem
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.posts.bet.CopyBetslipDialogType

sealed interface SinglePostState : MviEffect{
    /**
     * Holds the post, its comments with their pagination flags (initializing, loading more, more
     * pages available, pagination error), the comment length limit, the viewer's profile, the page
     * config and whichever dialog or bottom sheet is shown.
     */
    data class SinglePostContent(
        val feedUiModel: FeedItem,
        val comments: List<CommentUiModel>,
        val maxCommentChars: Int,
        val isInitializingComments: Boolean,
        val isLoadingMoreComments: Boolean,
        val hasNextCommentItems: Boolean,
        val commentPaginationLoadingError: Boolean,
        val myProfileUiModel: ProfileUiModel,
        val config: SinglePostPageConfig,
        val copyBetslipDialogType: CopyBetslipDialogType,
        val bottomSheetType: BottomSheetModel,
        val dialogType: ConfirmDialog,
        val titleText: List<UiText>,
    ) : SinglePostState

    /**
     * The two not-found states are separate objects, so they can be told apart by identity without
     * carrying any data.
     */
    data object NotFoundPostState : SinglePostState

    data object NotFoundMyPostState : SinglePostState

    /**
     * Keeps the viewer's profile together with the post user's id and relationship status, so this
     * error state can still show who the post belongs to.
     */
    data class SinglePostErrorState(
        val myProfileUiModel: ProfileUiModel,
        val postUserId: Long,
        val relationshipStatus: RelationshipStatus
    ) : SinglePostState

    data object ServerErrorState : SinglePostState

    data object LoadingState : SinglePostState
}
