/*
 * Fetches the lobby menu and stores its categories in the view model state, using an empty list
 * when the success data is null; any non-success response cancels fetchJob.
 */
package common.presenters

import arch.states.ViewState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun VirtualSportsViewModelV2.updateLobbyMenu() {
    when (val response = lobbyRepository.getLobbyMenu()) {
        is ViewState.Success -> {
            state.update {
                it.copy(sportCategories = response.data ?: emptyList())
            }
        }

        else -> {
            fetchJob?.cancel(CancellationException("fetchDataFailure"))
        }
    }
}
