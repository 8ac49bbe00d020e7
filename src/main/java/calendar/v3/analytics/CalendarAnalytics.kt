package calendar.v3.analytics

import com.selrinix.analytics.model.AnalyticsEvent

class CalendarAnalytics : AnalyticsEvent() {

    /**
     * Every calendar event shares this event name and these two fixed properties before any
     * per-event keys are added.
     */
    init {
        eventName = "CalendarEvents"
        properties.putString("event_category", "Calendar Events")
        properties.putString("pageType", "Calendar")
    }

    /**
     * The value strings are what gets sent, so renaming a constant is harmless but editing a value
     * changes the reported data.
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
}
