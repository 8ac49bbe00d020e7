package calendar.v3.analytics

/**
 * LOGIN_CALENDAR sends just "Calendar" as its label text.
 */
enum class `CalendarAnalytics$Companion$Label`(
    val value: String,
) {
    SCREEN_APPEARED("Screen Appeared"),
    BACK_BUTTON("Back Button"),
    LOGIN_CALENDAR("Calendar"),
}
