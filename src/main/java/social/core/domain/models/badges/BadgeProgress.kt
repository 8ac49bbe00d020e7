/*
 * Badge status with progress as a current count against a required count, plus a flag for showing
 * a new marker.
 */
package social.core.domain.models.badges

data class BadgeProgress(
    val status: BadgeStatus,
    val current: Int,
    val required: Int,
    val showNewIndicator: Boolean
)
