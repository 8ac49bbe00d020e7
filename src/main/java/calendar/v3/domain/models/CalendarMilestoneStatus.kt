/*
 * Milestone states keyed by a numeric id.
 */
package calendar.v3.domain.models

enum class CalendarMilestoneStatus(val id: Int) {
    NONE(id = 0),
    WON(id = 1),
    IN_PROGRESS(id = 2),
    ACHIEVABLE(id = 3),
    UNACHIEVABLE(id = 4);

    companion object {
        /**
         * Built lazily on first access; an unknown id returns null.
         */
        val map: Map<Int, CalendarMilestoneStatus> by lazy {
            entries.associateBy(CalendarMilestoneStatus::id)
        }
    }
}
