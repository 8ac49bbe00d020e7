/*
 * Models a post's extra info as a bio, a relative time, or nothing.
 */
package social.core.presentation.models.posts.extraInfo

sealed class PostExtraInfo {
    data class Bio(val bio: String) : PostExtraInfo()
    data class Timestamp(val relativeTime: String) : PostExtraInfo()
    data object None : PostExtraInfo()
}
