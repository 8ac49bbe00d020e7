/*
 * Starts feed observation in two parts. A child coroutine marks updated posts as pending. This
 * coroutine rebuilds the feed whenever dismissed ids, pending ids, the latest reaction,
 * relationship statuses or the refresh counter change, and pushes each result to the UI.
 */
package social.core.presentation.delegates.post

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import social.core.presentation.models.feed.FeedItem

internal class ObserveFeedItemsAction(
        private val delegate: PostDelegate,
        private val currentFeedItems: () -> List<FeedItem>
    ) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        // Launched first because collect below suspends this coroutine for as long as the combined
        // flow runs.
        scope.launch { ObserveUpdatedPostIdsAction(delegate).invoke() }
        combine(
                delegate.postCacheUseCase.postsRepository.getDismissedPostIdsFlow(),
                delegate.pendingPostIds,
                delegate.postCacheUseCase.postsRepository.getLatestReactionFlow(),
                delegate.relationshipManager.statuses,
                delegate.refreshCounter
            ) { postIds, pendingIds, reactions, statuses, _ ->
                CombinedFeedItemsAction(
                    delegate,
                    currentFeedItems
                ).invoke(postIds, pendingIds, reactions, statuses, 0)
            }
            .collect(FeedItemsCollector(delegate))
    }
}
