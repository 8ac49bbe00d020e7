package gr.valdelor.sportsbook.upcoming.ui

import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem

/**
 * Handles date chip selection made by the user.
 */
internal class CalendarDaySelectHandler(
    private val delegate: UpcomingCalendarDelegate,
) : (UpcomingCalendarDayItem) -> Unit {
    /**
     * Always marks the selection as user-made, unlike the automatic advance in ExploreAllHandler.
     */
    override fun invoke(day: UpcomingCalendarDayItem) {
        delegate.selectCalendarDay(day, userSelected = true)
    }
}
