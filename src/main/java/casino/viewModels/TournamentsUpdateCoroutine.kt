/*
 * Replaces tournament items in the current successful UI state with their refreshed versions,
 * matched by tournament id. Any other item, or a tournament without a match, is kept.
 */
package casino.viewModels

import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem

class TournamentsUpdateCoroutine(
    private val model: GameEntryPointViewModel,
    private val updatedTournaments: List<GameEntryPointTournamentItem>
) {
    fun run() {
        val currentState =
            model.uiState.value as? GameEntryPointViewModel.UiState.Success ?: return
        val currentOffers = currentState.offers ?: return
        val updatedOffers = currentOffers.map { item ->
            if (item !is GameEntryPointTournamentItem) return@map item
            val newClientTournamentItem =
                updatedTournaments.find { it.casinoTournament.tournamentId == item.casinoTournament.tournamentId }
                    ?: return@map item
            // The refreshed item replaces the old one whole, including its position and other
            // display fields.
            newClientTournamentItem
        }
        model.uiState.value = GameEntryPointViewModel.UiState.Success(updatedOffers)
    }
}
