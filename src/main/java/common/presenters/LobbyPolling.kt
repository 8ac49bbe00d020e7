/*
 * Starts lobby polling in the receiver scope. One child coroutine always runs lobbyPollingUpdate.
 * A second is started only when the current lobby list has a STARTING_SOON widget, and it sends
 * pollLobbyStartingSoon results to a LobbyItemCollector.
 */
package common.presenters

import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.lobbyPolling(viewModel: VirtualSportsViewModelV2) {
    launch { lobbyPollingUpdate(viewModel) }

    // The cast requires lobbyState to hold a VirtualsLobbyState at this moment; any other value
    // throws ClassCastException.
    if (VirtualSportsViewModelV2.hasWidgetType((viewModel.lobbyState.value as VirtualsLobbyState).lobbyList, VirtualsLobbyWidgetType.STARTING_SOON)) {
        launch {
            viewModel.lobbyRepository.pollLobbyStartingSoon(
                imageSize = viewModel.screenWidth,
                interval = VirtualSportsViewModelV2.getPollingIntervalMillis(viewModel)
            ).collect(LobbyItemCollector(viewModel))
        }
    }
}
