/*
 * Pairs each empty-state variant with a message string and a button label string, both Android
 * resource IDs that renderEmptyState reads.
 */
package com.selrinix.sportsbook.upcoming.presentation.model

import com.betano.sportsbook.R

enum class UpcomingEmptyStateType(val messageRes: Int, val buttonTextRes: Int) {
    NextAvailableDate(
        messageRes = R.string.upcoming_calendar_empty_view_text,
        buttonTextRes = R.string.upcoming_calendar_empty_view_button_text,
    ),
    ExploreLeagues(
        messageRes = R.string.upcoming_calendar_view_leagues_text,
        buttonTextRes = R.string.upcoming_calendar_view_leagues_button_text,
    ),
}
