package common.helpers.analytics.missions

/**
 * Private to this file, so only code in this file can use these labels.
 */
private enum class AnalyticsUserStatus(val value: String) {
    NOT_OPTED_IN("Not Participated"),
    OPTED_IN("Participated"),
    COMPLETED("Completed"),
    FAILED("Failed to Complete")
}
