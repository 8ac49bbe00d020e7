package social.core.presentation.models.activity

/**
 * Common contract for entries in a user's activity list.
 */
interface UserActivity {

    val id: String

    /** The date the entry is grouped under. */
    val date: String

    // The category of the activity
    val activityType: ActivityType

    val key: String

    /**
     * Reports whether a post already uses the entry.
     */
    val isUsedByPost: Boolean
}
