/*
 * Suspends while collecting the lobby items manager's state flow, passing each emitted state to a
 * LobbyItemsCollector.
 */
package casino.presenters

import kotlinx.coroutines.CoroutineScope

class LobbyItemsCollectionJob(
    private val model: CasinoProviderViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.lobbyItemsManager.state.collect(LobbyItemsCollector(model))
    }
}
