/*
 * Holds one page of user activity items and whether another page follows.
 */
package social.core.domain.models.activity

data class UserActivity(
    val userActivities: List<UserActivityItem>,
    val hasNextPage: Boolean,
)
