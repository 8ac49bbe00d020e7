package com.selrinix.sportsbook.upcoming.presentation.model

/**
 * Represents a single filter option in the UI.
 *
 * @param id Unique identifier for the filter.
 * @param label Display name of the filter.
 * @param isSelected Indicates whether the filter is currently selected.
 */
data class UpcomingFilterItem(val id: String, val label: String, val isSelected: Boolean)
