/*
 * Multi-purpose callback whose id picks one of four handlers, each casting firstArg, secondArg and
 * thirdArg to different types on every call. Ids 1 to 3 run side effects and return Unit. Any
 * other id ignores p1 and returns a new loaded post state with merged comments.
 */
package androidx.compose.material3.internal

import casino.viewholders.CasinoGameViewHolder
import com.selrinix.casino.model.CachedGameView
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import common.views.eventactions.viewmodels.EventActionsViewModel
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.CashoutHelper
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import social.core.domain.models.comments.CommentsPage
import social.core.domain.pagination.PageResult
import social.core.presentation.models.comments.CommentItem
import social.singlePost.presentation.SinglePostState

class q(
    val firstArg: Any?,
    val id: Int,
    val secondArg: Any?,
    val thirdArg: Any?
) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        when (this.id) {
            1 -> {
                // Click handler: caches the item's root view and invokes listener
                val cachedItem = this.firstArg as CasinoGameViewModel
                val viewHolder = this.secondArg as CasinoGameViewHolder
                val category = this.thirdArg as CasinoCategory
                // Order matters: cachedFeedState is set before onGameClicked, so the listener can
                // already read it.
                val liveView = viewHolder.liveBinding.root
                cachedItem.cachedFeedState = CachedGameView(liveView)
                viewHolder.listener.onGameClicked(cachedItem, category, viewHolder.itemPosition)
                return Unit
            }

            2 -> {
                // Bet slip handler
                val betSlip = this.firstArg as BetSlip
                val onSuccess = this.secondArg as (Any?) -> Any?
                val onError = this.thirdArg as (Any?) -> Any?
                val betslip = p1 as BetslipDto
                // p1 must be the BetslipDto; onSuccess and onError are passed on unchanged.
                betSlip.handleBetslipValidation(betslip, onSuccess, onError)
                return Unit
            }

            3 -> {
                // Cashout status handler
                val cashoutHelper = this.firstArg as CashoutHelper
                val callback = this.secondArg as EventActionsViewModel.ActionCallback
                val followUpCallback = this.thirdArg as EventActionsViewModel.ActionCallback
                // callback runs once here, and then the same callback is handed with
                // followUpCallback to handleCashoutCallbacks.
                callback.run()
                cashoutHelper.handleCashoutCallbacks(callback, followUpCallback)
                return Unit
            }

            else -> {
                // Pagination success handler
                val state = this.firstArg as SinglePostState.Loaded
                val result = this.secondArg as ArrayList<CommentItem>
                val onNextPage = this.thirdArg as PageResult.Success
                // Old comments come first, and distinctBy keeps the first item per id, so a repeat
                // in the new page is dropped: ids [1,2] plus [2,3] give [1,2,3] with the old 2
                // kept. Loading and both error fields reset, and hasNextCommentItems comes from
                // the page result.
                return state.copy(
                    comments = (state.comments + result).distinctBy { it.id },
                    hasNextCommentItems = (onNextPage.data as CommentsPage).hasNextPage,
                    isLoadingMoreComments = false,
                    commentsError = null,
                    loadMoreError = null
                )
            }
        }
    }
}
