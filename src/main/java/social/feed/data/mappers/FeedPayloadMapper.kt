/*
 * Builds a FeedPayload around a Post. Its posts list comes from mapping a null collection DTO,
 * which gives empty texts and no posts.
 */
package social.feed.data.mappers

import social.core.data.mappers.post.PostMapper2
import social.core.domain.models.posts.Post
import social.feed.domain.models.FeedPayload

class FeedPayloadMapper(
    private val feedPostCollectionMapper: FeedPostCollectionMapper,
    private val postMapper: PostMapper2,
) {

    fun mapPost(post: Post) = FeedPayload(
        post = post,
        postsList = feedPostCollectionMapper.mapPostCollection(null, emptyMap())
    )
}
