/*
 * Whether the avatar can be edited now, with the next edit date as a Long and as a string.
 */
package social.profile.domain.models

data class CanEditAvatar(
    val canBeEdited: Boolean,
    val _nextAvailableEditDateInUtc: Long,
    val nextAvailableEditDate: String,
)
