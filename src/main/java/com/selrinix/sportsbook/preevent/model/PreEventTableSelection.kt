package com.selrinix.sportsbook.preevent.model

/**
 * One selection of a table group selection (the domain side of TableSelectionUiModel, with the
 * same members). All fields are nullable and default to null, so a missing price, score or
 * suspension flag stays distinct from zero or false.
 */
data class PreEventTableSelection(
    val id: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val betRef: String? = null,
    val formattedDescription: String? = null,
    val scorer: String? = null,
    val isSuspended: Boolean? = null,
    val handicap: Float? = null,
    val renderingLayout: Int? = null,
    val columnIndex: Int? = null,
    val homeScore: Int? = null,
    val awayScore: Int? = null,
    val selectionNumber: Int? = null,
    val marketName: String? = null,
    val isMatchComboExcluded: Boolean? = null,
    val typeId: Int? = null,
    val playerId: Int? = null,
    val teamId: Int? = null,
)
