package calendar.v3.analytics

/**
 * These values are property keys in the event payload, so they must match what the receiving side
 * expects.
 */
enum class `CalendarAnalytics$Companion$CustomKey`(val value: String) {
    CALENDAR_NAME("calendarName"),
    CALENDAR_DAY_STATUS("calendarDayStatus"),
    REWARD_TYPE("rewardType"),
    OFFER_LABEL("offerLabel"),
    ERROR_MESSAGE("errorMessage"),
    OPTIN_SOURCE("optInSource"),
}
