/*
 * Describes one player market with its selections, insights and labels.
 */
package com.selrinix.sportsbook.preevent.model

/**
 * Every field has a default, so partial data still builds: id and type are empty strings, numbers
 * are zero, lists are empty, and the optional ids stay null.
 */
data class PreEventPlayerRawMarket(
    val id: String = "",
    val type: String = "",
    val name: String? = null,
    val typeId: Int? = null,
    val playerId: Int? = null,
    val teamId: Int? = null,
    val note: String? = null,
    val isMatchComboExcluded: Boolean = false,
    val insights: List<PreEventPlayerInsight> = emptyList(),
    val labels: List<PreEventPlayerMarketLabel> = emptyList(),
    val selections: List<PreEventSelection> = emptyList(),
    val handicap: Float = 0f,
    val marketCloseTimeMillis: Long = 0L,
    val renderingLayout: Int = 0
)
