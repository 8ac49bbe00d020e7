/*
 * Copies a shared bet into the betslip, either right away or after asking the user to clear a
 * non-empty betslip, and flags the matching feed or activity cards as loading a copy.
 * handleCopyBetslip records each attempt in the CopiedBetsRegistry under an "betId|betSlipId" key,
 * then hands a BetslipUpdateTracker to BetSlip.updateBetslipBets. The companion functions rebuild
 * post lists with the loading flag set and pass them to a callback. The popup methods log
 * analytics events for the prompt dialog.
 */
package social.core.presentation.helpers

import calendar.v3.presentation.screens.StateWrapper
import casino.composables.gamePlayPage.GamePlayCallback
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.betslip.ui.content.stake.EventAdapter
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.activity.UserActivityUiModel
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.BetAnalysisPostUiModel
import social.core.presentation.models.posts.OpenBetCardPostUiModel
import social.core.presentation.models.posts.PostUiModel
import social.core.presentation.models.posts.SettledBetCardPostUiModel
import social.ui.components.posts.bet.CopyBetslipDialogType

/**
 * Copies a shared bet into the betslip and updates the copy-loading state of the
 * feed and activity items that show that bet.
 */
class CopyBetslipHelper(
    private val betSlip: BetSlip,
    private val analyticsEngine: AnalyticsEventListener,
    localConfiguration: LocalConfiguration,
    internal val copiedBets: CopiedBetsRegistry,
) {

    fun handleCopyBetslip(
        feedUiModels: List<FeedItem>,
        betId: String,
        betSlipId: String,
        isMerge: Boolean,
        promptIfBetslipNotEmpty: Boolean,
        onUpdatedPosts: (List<FeedItem>) -> Unit,
        onUpdateCopyBetSlipDialogType: (CopyBetslipDialogType?) -> Unit
    ) {

        // The key joins both ids with a pipe, so betId "b1" and betSlipId "s2" give "b1|s2".
        val counterKey = "$betId|$betSlipId"
        val copiedBets = copiedBets

        // A null view model or null legs counts as empty, so the copy goes ahead. When legs exist,
        // the attempt is tracked with bet = true, the clear-betslip prompt is requested and the
        // method returns without copying.
        if (promptIfBetslipNotEmpty) {
            val legs = betSlip.betslipViewModel?.legs
            if (!legs.isNullOrEmpty()) {
                copiedBets.track(counterKey, bet = true)
                val event =
                    BettingActivityEvent.PopupMessage.Displayed.toEvent(
                        BettingActivityEvent.PopupMessage.Feature.SOCIAL
                    )
                analyticsEngine.onEvent(event)
                onUpdateCopyBetSlipDialogType(
                    CopyBetslipDialogType.ClearBetslipPrompt(betId, betSlipId)
                )
                return
            }
        }

        copiedBets.track(counterKey, bet = false)
        // Matching feed posts are flagged as loading before the betslip update starts. The tracker
        // gets the same list, ids, callback and key.
        updateFeedBets(betId, betSlipId, feedUiModels, onUpdatedPosts, true)
        val updater =
            BetslipUpdateTracker(
                helper = this,
                feedUiModels = feedUiModels,
                betId = betId,
                betSlipId = betSlipId,
                onUpdatedPosts = onUpdatedPosts,
                counterKey = counterKey,
            )
        val callback = EventAdapter(4, onUpdateCopyBetSlipDialogType)

        betSlip.updateBetslipBets(
            destinationBetslipId = betSlipId,
            betIds = listOf(betId),
            isMerge = isMerge,
            stateCallback = StateWrapper(4, updater),
            eventCallback = GamePlayCallback(6, callback),
        )
    }

    /**
     * Republishes the tracked bets when any copied bet is still pending.
     */
    fun clearCopiedBets() {
        val copiedBets = copiedBets
        // Locking the registry keeps the pending check and the publish together against other code
        // that locks the same object.
        synchronized(copiedBets) {
            if (copiedBets.pendingBets.values.any { it }) {
                copiedBets.publishTrackedIds()
            }
        }
    }

    fun trackPopupShown() {
        val event =
            BettingActivityEvent.PopupMessage.CancelButtonClicked.toEvent(
                BettingActivityEvent.PopupMessage.Feature.SOCIAL
            )
        analyticsEngine.onEvent(event)
    }

    fun trackPopupChoice(isMerge: Boolean) {
        if (isMerge) {
            val event =
                BettingActivityEvent.PopupMessage.MergeButtonClicked.toEvent(
                    BettingActivityEvent.PopupMessage.Feature.SOCIAL
                )
            analyticsEngine.onEvent(event)
        } else {
            val event =
                BettingActivityEvent.PopupMessage.ReplaceButtonClicked.toEvent(
                    BettingActivityEvent.PopupMessage.Feature.SOCIAL
                )
            analyticsEngine.onEvent(event)
        }
    }

    companion object {
        /**
         * Both ids must match, so the same betId in a different betslip is not treated as the same
         * bet.
         */
        private fun BetUiModel.matches(betId: String, betslipId: String): Boolean =
            this.betId == betId && this.betslipId == betslipId

        fun updateActivityBets(
            allPosts: List<UserActivity>,
            betId: String,
            betslipId: String,
            isCopyBetslipLoading: Boolean,
            updatePosts: (List<UserActivity>) -> Unit,
        ) {
            // Only UserActivityUiModel items whose bet matches get a copy with the new flag; every
            // other item passes through unchanged. The when needs no else branch because it is an
            // expression that must cover every subtype.
            val updated = allPosts.map {
                if (it is UserActivityUiModel && it.bet.matches(betId, betslipId)) {
                    when (it) {
                        is OpenBetCardActivityUiModel ->
                            it.copy(isCopyBetslipLoading = isCopyBetslipLoading)

                        is SettledBetCardActivityUiModel ->
                            it.copy(isCopyBetslipLoading = isCopyBetslipLoading)
                    }
                } else it
            }
            // The callback runs even when nothing matched, and then receives a list equal to the
            // input.
            updatePosts(updated)
        }

        fun updateFeedBets(
            betId: String,
            betslipId: String,
            allPosts: List<FeedItem>,
            updatePosts: (List<FeedItem>) -> Unit,
            isCopyBetslipLoading: Boolean,
        ) {
            // Items that are not BasePostModel are returned as they are, so the output keeps the
            // input's size and order.
            val updated = allPosts.map { post ->
                if (post !is BasePostModel) return@map post
                when {
                    // For a post whose betsModel matches, the exhaustive when copies the open or
                    // settled card type with the new flag.
                    post is PostUiModel && post.betsModel.matches(betId, betslipId) -> when (post) {
                        is OpenBetCardPostUiModel -> post.copy(isCopyBetslipLoading = isCopyBetslipLoading)
                        is SettledBetCardPostUiModel -> post.copy(isCopyBetslipLoading = isCopyBetslipLoading)
                    }

                    // A null betCardModel makes the safe call yield null, and null == true is
                    // false, so that post falls through to else unchanged.
                    post is BetAnalysisPostUiModel && post.betCardModel?.matches(
                        betId,
                        betslipId
                    ) == true -> post.copy(isCopyBetslipLoading = isCopyBetslipLoading)

                    else -> post
                }
            }
            updatePosts(updated)
        }
    }
}
