package calendar.v3.analytics

/**
 * Each value is the action text sent with an event. Note that MATRIX_TILE_CLICK reports "Offer
 * Date Click", and PARTICIPATE is all capitals.
 */
enum class `CalendarAnalytics$Companion$Action`(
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
    PARTICIPATE("PARTICIPATE"),
    MATRIX_TILE_CLICK("Offer Date Click"),
    EXIT("Exit"),
}
