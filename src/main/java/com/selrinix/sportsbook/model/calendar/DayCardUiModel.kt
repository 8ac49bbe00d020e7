/*
 * Carries display state for one calendar day card, with preformatted text.
 */
package com.selrinix.sportsbook.model.calendar

data class DayCardUiModel(
    val dateNum: String,
    val day: String,
    val isSelected: Boolean,
    val showIcon: Boolean,
    val hasEvents: Boolean,
)
