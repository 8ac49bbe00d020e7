/*
 * Exposes a PostMapper2 to other mappers in the same module.
 */
package social.feed.data.mappers

import social.core.data.mappers.post.PostMapper2

internal class FeedPostMapper(
    val postMapper: PostMapper2,
)
