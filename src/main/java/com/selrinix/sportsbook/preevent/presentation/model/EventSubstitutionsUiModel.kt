/*
 * Holds home and away substitution lists, both non-null but possibly empty.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class EventSubstitutionsUiModel(
    val homeSubs: List<LineupSubstitutionUiModel>,
    val awaySubs: List<LineupSubstitutionUiModel>
)
