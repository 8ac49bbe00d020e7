/*
 * Domain payload that always holds both a post and a post collection, neither nullable.
 */
package social.feed.domain.models

import social.core.domain.models.posts.Post

data class FeedPayload(
    val post: Post,
    val postsList: FeedPostCollection,
)
