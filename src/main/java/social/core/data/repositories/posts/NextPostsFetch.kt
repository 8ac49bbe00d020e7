/*
 * Maps a later feed page to domain feed items with the cached post reactions, without clearing
 * them or adding pinned items.
 */
package social.core.data.repositories.posts

import social.feed.data.models.FeedResponseDto
import social.feed.domain.models.FeedItem

internal suspend fun PostsRepositoryImpl.nextPostsFetch(response: FeedResponseDto): List<FeedItem> {
    return socialBetBonusHelper.getFeedItemDomainModels(
        response.feed?.feedItems,
        postReactions = getCachedPostReactions()
    )
}
