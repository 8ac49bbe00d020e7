/*
 * Sends each jackpotsState map to launchCollectionTasks11Collect, and a newer map cancels an
 * unfinished collect.
 */
package casino.helpers

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CasinoLobbyItemsManager.launchCollectionTasks11(){
    jackpotsViewModel.jackpotsState().collectLatest(::launchCollectionTasks11Collect)
}
