/*
 * Merges the latest acca and star-player states into a successful home pre-event state. Any other
 * state, and a Success with null data, is returned as it is. The highlights page keeps its
 * homeDto, while its accas and star players are rebuilt from the given states on every call.
 */
package gr.valdelor.sportsbook.viewModels

import arch.states.ViewState
import gr.valdelor.sportsbook.acca.presentation.model.AccaState
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase
import gr.valdelor.sportsbook.state.HomePreEventState
import gr.valdelor.sportsbook.state.PreEventHighlightsPageState
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel

fun HomeFragmentViewModel.preEventsState(
    state: ViewState<HomePreEventState?>,
    accaState: AccaState,
    starPlayersState: StarPlayersUseCase.StarPlayerState
): ViewState<HomePreEventState?> {
    if (state is ViewState.Success) {
        val currentData = state.data
        if (currentData != null) {
            // Any acca state other than Success sets the acca list to null rather than keeping the
            // earlier list.
            val newAccaData = (accaState as? AccaState.Success)?.accas

            val preEventHighlightsPageState = currentData.preEventHighlightsPageState?.let {
                // Loading gives a placeholder model with isLoading set; any state besides Loading
                // and Success gives null.
                val starPlayersUiModel =
                    when (starPlayersState) {
                        is StarPlayersUseCase.StarPlayerState.Loading -> {
                            StarPlayersListUiModel(isLoading = true)
                        }

                        is StarPlayersUseCase.StarPlayerState.Success -> {
                            starPlayersState.starPlayersList
                        }

                        else -> null
                    }
                PreEventHighlightsPageState(
                    homeDto = it.homeDto,
                    accaList = newAccaData,
                    starPlayersVMList = starPlayersUiModel
                )
            }
            // The new state is built only from the rebuilt highlights page, so a null page stays
            // null.
            val updatedPreEventState =
                HomePreEventState(
                    preEventHighlightsPageState = preEventHighlightsPageState
                )
            return ViewState.Success(updatedPreEventState)
        }
    }
    return state
}
