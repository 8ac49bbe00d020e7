/*
 * Holds one star-players market row for display: an id, its bet-builder labels, one selection and
 * a boost flag.
 */
package gr.valdelor.sportsbook.models.starPlayers

import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.starplayers.model.BetBuilderLabel

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class StarPlayersMarketModel(
    val uniqueId: String = "",
    val labels: List<BetBuilderLabel> = emptyList(),
    val selection: SelectionUiData = SelectionUiData.ZERO,
    val isBoosted: Boolean = false
)
