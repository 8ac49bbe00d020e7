/*
 * Holds one player market as immutable values for pre-event screens, bundling its selections,
 * insights and labels with ids, handicap and close time.
 */
package com.selrinix.sportsbook.preevent.presentation.model

/**
 * Every field has a default, so a no-argument instance has a blank id and type, empty lists and
 * zero handicap, close time and layout.
 */
data class PlayerRawMarketUiModel(
    val id: String = "",
    val type: String = "",
    val name: String? = null,
    val typeId: Int? = null,
    val playerId: Int? = null,
    val teamId: Int? = null,
    val note: String? = null,
    val isMatchComboExcluded: Boolean = false,
    val insights: List<PlayerInsightUiModel> = emptyList(),
    val labels: List<PlayerMarketLabelUiModel> = emptyList(),
    val selections: List<PreEventSelectionUiModel> = emptyList(),
    val handicap: Float = 0.0f,
    val marketCloseTimeMillis: Long = 0,
    val renderingLayout: Int = 0
)
