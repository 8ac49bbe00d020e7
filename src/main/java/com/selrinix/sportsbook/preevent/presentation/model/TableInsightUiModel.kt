/*
 * Holds optional insight text with lists of team and player Long ids, which are empty by default.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class TableInsightUiModel(
    val text: String? = null,
    val teamIds: List<Long> = listOf(),
    val playerIds: List<Long> = listOf(),
)
