/*
 * Domain post collection with display texts, its kind and its posts, all non-null.
 */
package social.feed.domain.models

data class FeedPostCollection(
    val title: String,
    val subtitle: String,
    val info: String,
    val type: FeedPostCollectionType,
    val posts: List<FeedPost>,
)
