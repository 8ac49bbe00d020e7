/*
 * Carries only the shared UserActivity fields for a timeline entry, and isUsedByPost defaults to
 * false.
 */
package social.core.presentation.models.activity

data class TimelineActivityUiModel(
    override val id: String,
    override val date: String,
    override val activityType: ActivityType,
    override val key: String,
    override val isUsedByPost: Boolean = false
) : UserActivity
