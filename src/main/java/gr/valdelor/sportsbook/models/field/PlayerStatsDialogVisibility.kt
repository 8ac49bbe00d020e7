/*
 * Pairs a visibility flag with an optional player and stats, both null unless given.
 */
package gr.valdelor.sportsbook.models.field

import gr.valdelor.sportsbook.viewModels.EventRowsState

data class PlayerStatsDialogVisibility(
    val isVisible: Boolean,
    val player: PlayerUIModel? = null,
    val stats: EventRowsState? = null
)
