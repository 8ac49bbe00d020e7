/*
 * Bundles one social event's type, category, item, parent item, target profile, page, timestamp
 * and free-form extra string.
 */
package social.core.domain.models.events

data class SocialEvent(
    val event: EventType,
    val eventCategory: EventCategory,
    val itemId: String,
    val itemType: EventItemType,
    val parentItemId: String,
    val parentItemType: EventParentItemType,
    val targetProfileId: Long,
    val page: EventPage,
    val timestamp: Long,
    val extra: String
)
