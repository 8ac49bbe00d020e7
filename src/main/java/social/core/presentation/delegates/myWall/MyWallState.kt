/*
 * Models the wall screen as one of four states, and only MyWall carries data.
 */
package social.core.presentation.delegates.myWall

import com.selrinix.mvi.MviEffect
import social.core.domain.models.badges.MyBadges
import social.core.presentation.models.feed.FeedListUiModel
import social.ui.components.posts.bet.CopyBetslipDialogType

sealed class MyWallState : MviEffect {
    data object Error : MyWallState()
    data object Empty : MyWallState()
    data object Loading : MyWallState()
    /**
     * paginationError and hasNextItems are separate flags, so both can be true at once.
     */
    data class MyWall(
        val feedListItems: FeedListUiModel,
        val copyBetSlipDialogType: CopyBetslipDialogType,
        val paginationError: Boolean,
        val hasNextItems: Boolean,
        val ownerBadges: MyBadges?,
    ) : MyWallState()
}
