/*
 * Immutable presentation model of a table layout, where every scalar setting is nullable while
 * column titles, market groups, rows and stat headers are non-null lists.
 */
package com.selrinix.sportsbook.preevent.presentation.model

/**
 * No argument has a default, so callers must pass each one; triggerOffer is the only nullable
 * non-scalar value.
 */
data class TableLayoutSourceUiModel(
    val id: String?,
    val layoutType: Int?,
    val variation: Int?,
    val layoutCategory: Int?,
    val hasHandicap: Boolean?,
    val mainTitle: String?,
    val subtitle: String?,
    val groupName: String?,
    val headerNote: String?,
    val isExpanded: Boolean?,
    val visibleRowCount: Int?,
    val displayStatsIcon: Boolean?,
    val isMatchComboExcluded: Boolean?,
    val columnTitles: List<TableColumnUiModel>,
    val marketGroups: List<TableGroupUiModel>,
    val rows: List<TableSourceRowUiModel>,
    val statHeaders: List<TableStatHeaderUiModel>,
    val triggerOffer: TableTriggerOfferUiModel?
)
