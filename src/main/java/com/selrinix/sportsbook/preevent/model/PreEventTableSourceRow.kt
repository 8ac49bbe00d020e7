package com.selrinix.sportsbook.preevent.model

/**
 * One row of a table market's layout, as the table layout source lists them (the domain side of
 * TableSourceRowUiModel, with the same members). Scalar fields default to null; the four lists
 * default to empty, and noGroup to false.
 */
data class PreEventTableSourceRow(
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
    val stats: List<PreEventTableStat> = emptyList(),
    val labels: List<PreEventTableLabel> = emptyList(),
    val lastGamesStats: List<PreEventLastGameStat> = emptyList(),
    val groupSelections: List<PreEventTableGroupSelection> = emptyList(),
    val noGroup: Boolean = false
)
