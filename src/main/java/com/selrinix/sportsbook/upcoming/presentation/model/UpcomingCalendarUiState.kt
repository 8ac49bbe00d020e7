package com.selrinix.sportsbook.upcoming.presentation.model

/**
 * Holds UI State for the Upcoming Calendar Screen.
 *
 * @param days List of days available in the upcoming calendar.
 */
data class UpcomingCalendarUiState(val days: List<UpcomingCalendarDayItem>)
