package com.selrinix.sportsbook.upcoming.presentation.model

/**
 * Holds UI State for the Upcoming Filter Screen.
 *
 * @param items List of filter items.
 */
data class UpcomingFilterUiState(val items: List<UpcomingFilterItem>)
