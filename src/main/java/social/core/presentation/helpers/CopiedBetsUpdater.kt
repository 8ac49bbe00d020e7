/*
 * Runs when a bet copy finishes. It first refreshes the feed's bet state. If the copy was
 * accepted, it finds the copied bet in the feed and registers the bet's ids as a tracked entry in
 * the registry. The pending key is untracked last, so an accepted bet moves from pending to
 * tracked without dropping out of trackedIds.
 */
package social.core.presentation.helpers

import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.pinned.PinnedPostsSectionUiModel
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.BetAnalysisPostUiModel
import social.core.presentation.models.posts.PostUiModel
import social.core.presentation.models.trends.BettingTrendSectionUiModel

internal class CopiedBetsUpdater(
    private val registryOwner: CopyBetslipHelper,
    private val feedItems: List<FeedItem>,
    private val betId: String,
    private val betslipId: String,
    private val onUpdate: (List<FeedItem>) -> Unit,
    private val key: String,
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        val registry = registryOwner.copiedBets
        registryOwner.updateFeedBets(
            feedItems = feedItems,
            betId = betId,
            betslipId = betslipId,
            onUpdate = onUpdate,
            isFailed = false
        )
        if (accepted) {
            // Top-level posts, pinned sections and betting trend sections are flattened into one
            // list of posts, and other feed items are ignored.
            val posts = feedItems.flatMap {
                when (it) {
                    is BasePostModel -> listOf(it)
                    is PinnedPostsSectionUiModel -> it.pinnedPosts
                    is BettingTrendSectionUiModel -> it.bettingTrendPostsUiModel.posts
                    else -> emptyList()
                }
            }
            // Only the first bet that matches both betId and betslipId is used.
            val bet = posts.mapNotNull {
                when (it) {
                    is PostUiModel -> it.betsModel
                    is BetAnalysisPostUiModel -> it.betCardModel
                    else -> null
                }
            }.firstOrNull { it.matchesBet(betId, betslipId) }
            if (bet != null) {
                // Leg ids, bet-and-leg ids and every selection id go into one set. Blank ids are
                // removed, so a bet that has only blank ids is not tracked.
                val ids = buildSet {
                    bet.legs.forEach { leg ->
                        add(leg.id)
                        add(leg.betAndLegId)
                        leg.legItems.forEach { legItem ->
                            legItem.selections.forEach { selection -> add(selection.selectionId) }
                        }
                    }
                }
                    .filter { it.isNotBlank() }
                    .toSet()
                // The lock keeps the insert and the first match check from interleaving with a
                // slip update coming through BetsEmitter.
                synchronized(registry) {
                    if (ids.isNotEmpty()) {
                        // matchedIds starts as null, so the entry counts as unmatched. The check
                        // that follows matches it at once if its selections are already in the
                        // slip.
                        registry.trackedBets["$betId|$betslipId"] = CopiedBetsRegistry.Tracked(ids, null)
                        registry.retainMatching(registry.betSlip.observeSelections().value)
                    }
                }
            }
        }
        registryOwner.copiedBets.untrack(key)
    }

}
