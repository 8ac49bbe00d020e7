/*
 * Rebuilds the feed list from the dismissed ids, pending ids, latest reaction and relationship
 * statuses, merging them with the items currently shown. The heavy work runs on the IO dispatcher.
 */
package social.core.presentation.delegates.post

import kotlinx.coroutines.withContext
import social.core.domain.models.reaction.CachedPostReaction
import social.core.presentation.models.feed.FeedItem
import social.profile.domain.models.RelationshipStatus

internal class CombinedFeedItemsAction(
    private val delegate: PostDelegate,
    private val currentFeedItems: () -> List<FeedItem>,
) {
    suspend operator fun invoke(
        postIds: Set<Int>,
        pendingIds: Set<Int>,
        reactions: CachedPostReaction?,
        statuses: Map<Long, RelationshipStatus>,
        refreshCount: Int,
    ): List<FeedItem> {
        // The snapshot is taken before switching dispatchers, so the merge starts from the list as
        // it was when this was invoked.
        val previousItems = currentFeedItems()
        return withContext(delegate.dispatcherProvider.ioDispatcher) {
            PostDelegateUpdateFeedItems2(postIds, pendingIds, statuses, reactions, previousItems, delegate)()
        }
    }
}
