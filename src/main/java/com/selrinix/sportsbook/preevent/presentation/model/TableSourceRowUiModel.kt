/*
 * Describes one source row of a table: titles, period, participant and team ids, image and jersey
 * data, plus lists of stats, labels, last-game stats and grouped selections.
 */
package com.selrinix.sportsbook.preevent.presentation.model

/**
 * Scalar fields default to null, lists to empty and noGroup to false, so a no-argument instance
 * carries no data and leaves noGroup off.
 */
data class TableSourceRowUiModel(
       val groupId: Int? = null,
       val rowId: String? = null,
       val rowTitle: String? = null,
       val rowSubtitle: String? = null,
       val period: String? = null,
       val participantId: String? = null,
       val participantPageUrl: String? = null,
       val teamId: String? = null,
       val imageId: String? = null,
       val playerNumber: String? = null,
       val jerseyNumber: String? = null,
       val statUrl: String? = null,
       val isMatchComboExcluded: Boolean? = null,
       val stats: List<TableStatUiModel> = listOf(),
       val labels: List<TableLabelUiModel> = listOf(),
       val lastGamesStats: List<LastGameStatUiModel> = listOf(),
       val groupSelections: List<TableGroupSelectionUiModel> = listOf(),
       val noGroup: Boolean = false
)
