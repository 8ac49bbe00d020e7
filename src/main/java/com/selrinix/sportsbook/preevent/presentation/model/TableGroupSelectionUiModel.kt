/*
 * Describes one group of table selections with its handicap, line and option. The nullable flags
 * can leave balance and combo exclusion unknown, and selections default to an empty list.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class TableGroupSelectionUiModel(
    val handicap: Float? = null,
    val marketType: String? = null,
    val isBalanced: Boolean? = null,
    val isMatchComboExcluded: Boolean? = null,
    val line: String? = null,
    val option: TableOptionUiModel? = null,
    val selections: List<TableSelectionUiModel> = listOf(),
)
