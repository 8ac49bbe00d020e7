/*
 * Carries one calendar day cell's label, timestamp, selection, event flag and optional hours.
 */
package com.selrinix.sportsbook.upcoming.presentation.model

data class UpcomingCalendarDayItem(val text: String, val dateTimestamp: Long, val isSelected: Boolean, val hasEvents: Boolean, val hours: Int? = null)
