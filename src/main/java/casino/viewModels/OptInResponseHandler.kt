/*
 * Handles a tournament opt-in response for one list item at a given position. A null response or
 * status is ignored. Otherwise the first matching branch does one of three things: it reports an
 * error to the view model, updates the blacklisted tournament's button in a coroutine, or handles
 * success. On success it refreshes lobby events, sends a participate analytics event and publishes
 * a TournamentOptIn event.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.viewModels.GameEntryPointViewModel.OptInEvent
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums.Keys
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import kotlinx.coroutines.launch

internal class OptInResponseHandler(
    private val viewModel: GameEntryPointViewModel,
    private val item: GameEntryPointTournamentItem,
    private val position: Int
) : (CasinoTournamentOptInResponseDto?) -> Unit {
    override fun invoke(dto: CasinoTournamentOptInResponseDto?) {
        val optInStatus = dto?.optInStatus ?: return

        // Branches are checked in order, so any non-empty errorMessage takes one of the first two,
        // and hasOptedIn is acted on only when the message is empty. A status matching none of
        // them does nothing.
        when {
            // Corner case -> hasOptedIn and canOptIn are true -> continue with success flow

            // User is not opted in, but still has an error message
            // Show error message and allow retry opt in
            optInStatus.canOptIn && optInStatus.errorMessage.isNotEmpty() -> {
                val tournamentId = item.casinoTournament.getTournamentId()
                viewModel.onOptInError(tournamentId, message = optInStatus.errorMessage)
            }

            // Opt in not allowed, show error message and allow retry opt-in
            !optInStatus.canOptIn &&
                    optInStatus.errorMessage.isNotEmpty() -> {
                val tournamentId = item.casinoTournament.getTournamentId()
                // This runs in viewModelScope, so invoke returns before the button update
                // completes.
                viewModel.viewModelScope.launch {
                    updateBlackListedTournamentButton(viewModel,
                        tournamentId = tournamentId,
                        position = position,
                        response = dto
                    )
                }
            }

            optInStatus.hasOptedIn -> {
                val casinoTournament = item.casinoTournament
                viewModel.invalidateCasinoLobbyUctEventsUseCase()

                val analyticsItem = CasinoTournamentsAnalyticsItem(
                    CasinoTournamentsAnalyticsEnums.Action.PARTICIPATE.value,
                    casinoTournament.getDescription(),
                    item.resolveTournamentState().name,
                    casinoTournament.getTournamentTypeName()
                )

                val event: AnalyticsEvent = CasinoTournamentsAnalytics.OnTournamentsWidgetClick()
                // The parameters are written into the event's own property map before onEvent, so
                // they are sent with this event.
                val params = event.properties.values
                params["event_action"] = analyticsItem.action
                params["event_label"] = analyticsItem.getName()
                params[Keys.TOURNAMENT_STATUS.value] = analyticsItem.getStatus()
                params[Keys.TOURNAMENT_TYPE.value] = analyticsItem.getType()
                viewModel.analyticsEngine.onEvent(event)

                // Assigning value replaces any earlier opt-in event. The new item keeps the same
                // position, carries the response's opt-in and player statuses, and sets
                // animateOptin to true.
                viewModel.optInEvents.value = OptInEvent.TournamentOptIn(
                    GameEntryPointTournamentItem(
                        itemId = casinoTournament.getTournamentId(),
                        position = position,
                        animateOptin = true,
                        optInStatus = dto.optInStatus,
                        userStatus = dto.playerStatus
                    ),
                )
            }
        }
    }
}
