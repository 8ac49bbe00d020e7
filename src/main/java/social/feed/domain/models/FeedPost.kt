/*
 * Domain post within a collection, with a non-null highlight score, place and post.
 */
package social.feed.domain.models

import social.core.domain.models.posts.Post

data class FeedPost(
    val highlightScore: Int,
    val place: Int,
    val post: Post,
)
