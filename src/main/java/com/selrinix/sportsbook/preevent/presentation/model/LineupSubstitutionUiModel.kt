package com.selrinix.sportsbook.preevent.presentation.model

/**
 * UI-ready model for a substitution event
 */
data class LineupSubstitutionUiModel(
    val playerIn: LineupPlayerUiModel? = null,
    val playerOut: LineupPlayerUiModel? = null,
    val substitutedOnMinute: Int? = null,
)
