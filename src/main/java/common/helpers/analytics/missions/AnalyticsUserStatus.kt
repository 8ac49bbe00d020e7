package common.helpers.analytics.missions

/**
 * The analytics labels of a mission's user status (read by MissionAnalyticsKt's missionUserStatus).
 */
internal enum class AnalyticsUserStatus(val value: String) {
    NOT_OPTED_IN("Not Participated"),
    OPTED_IN("Participated"),
    COMPLETED("Completed"),
    FAILED("Failed to Complete")
}
