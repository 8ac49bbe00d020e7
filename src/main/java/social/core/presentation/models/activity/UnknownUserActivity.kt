package social.core.presentation.models.activity

/**
 * Placeholder for activity of unknown type.
 */
object UnknownUserActivity : UserActivity {
    const val ID = ""
    const val KEY = ""
    const val DATE = ""
    val ACTIVITY_TYPE = ActivityType.UNKNOWN

    override val id: String get() = ID

    override val date: String get() = DATE

    override val activityType: ActivityType get() = ACTIVITY_TYPE

    override val key: String get() = KEY

    /**
     * Never used by a post.
     */
    override val isUsedByPost: Boolean get() = false

    override fun toString(): String = "UnknownUserActivityUiModel"
}
