/*
 * Wraps a domain Post in a FeedItem of type Post and leaves payload construction to
 * FeedPayloadMapper.
 */
package social.feed.data.mappers

import social.core.domain.models.posts.Post
import social.feed.domain.models.FeedItem
import social.feed.domain.models.FeedItemType

class FeedItemMapper(
    private val feedPayloadMapper: FeedPayloadMapper,
) {

    fun mapPost(data: Post) = FeedItem(
        type = FeedItemType.Post,
        payload = feedPayloadMapper.mapPost(data),
    )
}
