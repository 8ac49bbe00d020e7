package gr.valdelor.sportsbook.upcoming.ui.model

import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem

/**
 * Bundles all UI event handlers for the upcoming calendar screen.
 */
@ConsistentCopyVisibility
data class UpcomingCalendarEvent internal constructor(
    val onCalendarTabSelected: (UpcomingCalendarDayItem) -> Unit,
    val onFilterSelected: (String) -> Unit,
    val onMarketFilterSelected: (Int) -> Unit,
    val onNextDateWithEvents: () -> Unit,
)
