/*
 * Maps a first feed page to a FeedResult: clears cached reactions under the lock, then builds feed
 * and pinned items from the response.
 */
package social.core.data.repositories.posts

import kotlinx.coroutines.sync.withLock
import social.feed.data.models.FeedResponseDto
import social.feed.domain.models.FeedResult

internal suspend fun PostsRepositoryImpl.feedPostsFetch(response: FeedResponseDto): FeedResult {
    // Holding cacheMutex keeps this clear from racing other holders of that lock.
    cacheMutex.withLock {
        cachedReactions.clear()
    }

    val dummyFeedItem = getAndClearDummyFeedItem()
    val feedItems = buildFeedItemsList(dummyFeedItem, response.feed?.feedItems)

    return FeedResult(
        pinnedItems = socialBetBonusHelper.getPinnedFeedItemDomainModels(
            response.feed?.pinnedPosts,
            postReactions = getCachedPostReactions()
        ),
        feedItems = feedItems
    )
}
