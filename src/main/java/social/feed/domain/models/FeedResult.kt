/*
 * Feed result split into pinned entries and ordinary feed entries, both non-null lists.
 */
package social.feed.domain.models

data class FeedResult(
    val pinnedItems: List<FeedItem>,
    val feedItems: List<FeedItem>,
)
