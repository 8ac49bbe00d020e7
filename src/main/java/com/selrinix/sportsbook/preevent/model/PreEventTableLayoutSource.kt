package com.selrinix.sportsbook.preevent.model

/**
 * Raw table layout source data.
 */
data class PreEventTableLayoutSource(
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
    val columnTitles: List<PreEventTableColumn>,
    val marketGroups: List<PreEventTableGroup>,
    val rows: List<PreEventTableSourceRow>,
    val statHeaders: List<PreEventTableStatHeader>,
    val triggerOffer: PreEventTableTriggerOffer?,
)
