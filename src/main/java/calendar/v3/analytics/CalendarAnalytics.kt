/*
 * Analytics event for the calendar screens: construction fixes the event name plus a category and
 * page type, and the nested enums hold the exact strings callers put into the event's properties,
 * keyed by CustomKey values.
 */
package calendar.v3.analytics

import com.selrinix.analytics.model.AnalyticsEvent

class CalendarAnalytics : AnalyticsEvent() {

    /**
     * Runs on every construction, so each instance starts with these three values already set.
     */
    init {
        eventName = "CalendarEvents"
        properties.putString("event_category", "Calendar Events")
        properties.putString("pageType", "Calendar")
    }

    /**
     * Each value string is what gets reported, not the enum constant's name.
     */
    enum class ParticipationStatus(
        val value: String,
    ) {
        PARTICIPATED("Participated"),
        NOT_PARTICIPATED("Not Participated"),
        ;

        companion object
    }

    enum class OptInSource(
        val value: String,
    ) {
        HOMEPAGE("homepage"),
        POPUP("popup"),
    }

    companion object {
        enum class Action(
            val value: String,
        ) {
            NEED_TO_LOGIN("Need to Login"),
            OPEN_LOGIN_MODAL("Open Login Modal"),
            MAIN_PAGE_VIEWED("Main Page Viewed"),
            MAIN_PAGE_BACK_BUTTON("Main Page Back Button"),
            SHARE_BUTTON("Click to Share"),
            EXIT_PARTICIPATE_POPUP("Exit Participate Pop up"),
            PARTICIPATE_POPUP_APPEARS("Participate Pop up Appears"),
            MY_PROGRESS_EXPAND("My Progress Expand"),
            MY_PROGRESS_COLLAPSE("My Progress Collapse"),
            TC_EXPAND("T&C Expand"),
            TC_COLLAPSE("T&C Collapse"),
            ERROR_MESSAGE_APPEAR("Error Message Appear"),
            ERROR_SCREEN_APPEAR("Error Screen Appear"),
            ERROR_SCREEN_BACK_BUTTON("Error Screen Back Button"),
            ERROR_SCREEN_RETRY_BUTTON("Error Screen Retry Button"),
            OFFERS_LIST_CLICK("Offers List Click"),
            /**
             * Reported in capitals, unlike the other actions; the string is sent exactly as
             * written.
             */
            PARTICIPATE("PARTICIPATE"),
            /**
             * The reported text is "Offer Date Click", not the constant's name.
             */
            MATRIX_TILE_CLICK("Offer Date Click"),
            EXIT("Exit"),
        }

        enum class Label(
            val value: String,
        ) {
            SCREEN_APPEARED("Screen Appeared"),
            BACK_BUTTON("Back Button"),
            LOGIN_CALENDAR("Calendar"),
        }

        /**
         * Property key names passed with the event; the strings are sent as written, so casing
         * matters.
         */
        enum class CustomKey(val value: String) {
            CALENDAR_NAME("calendarName"),
            CALENDAR_DAY_STATUS("calendarDayStatus"),
            REWARD_TYPE("rewardType"),
            OFFER_LABEL("offerLabel"),
            ERROR_MESSAGE("errorMessage"),
            OPTIN_SOURCE("optInSource"),
        }
    }
}
