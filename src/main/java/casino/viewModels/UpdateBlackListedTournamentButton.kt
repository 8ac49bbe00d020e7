/*
 * Publishes a TournamentOptIn event for the given event id and list position. The opt-in and
 * player statuses come from the response, and the new event replaces any event still held in
 * optInEvents.
 */
package casino.viewModels

import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto

internal fun updateBlackListedTournamentButton(
    model: GameEntryPointViewModel,
    eventId: String,
    position: Int,
    optInResponse: CasinoTournamentOptInResponseDto,
) {
    model.optInEvents.value =
        GameEntryPointViewModel.OptInEvent.TournamentOptIn(
            tournamentItem =
                GameEntryPointTournamentItem(
                    id = eventId,
                    position = position,
                    optInStatus = optInResponse.optInStatus,
                    userStatus = optInResponse.playerStatus,
                ),
        )
}
