/*
 * Domain feed entry pairing a non-null type with a non-null payload.
 */
package social.feed.domain.models

data class FeedItem(
    val type: FeedItemType,
    val payload: FeedPayload,
)
