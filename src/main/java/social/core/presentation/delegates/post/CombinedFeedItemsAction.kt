package social.core.presentation.delegates.post

import kotlinx.coroutines.withContext
import social.core.domain.models.posts.PostInteractionCount
import social.core.domain.models.reaction.CachedPostReaction
import social.core.presentation.models.feed.FeedItem

/**
 * Builds the feed list from the latest cache state and the items currently shown.
 */
internal class CombinedFeedItemsAction(
    private val delegate: PostDelegate,
    private val currentFeedItems: () -> List<FeedItem>,
) {
    suspend operator fun invoke(
        postIds: Set<Int>,
        pendingIds: Set<Int>,
        reactions: CachedPostReaction,
        counts: Map<Int, PostInteractionCount>,
        refreshCount: Int,
    ): List<FeedItem> {
        // The current items are read on the caller's context, before the switch to io.
        val previousItems = currentFeedItems()
        return withContext(delegate.dispatcherProvider.io) {
            // The refreshCount parameter is accepted but not passed on.
            updateFeedItems(postIds, pendingIds, counts, reactions, previousItems, delegate)
        }
    }
}
