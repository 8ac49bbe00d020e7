/*
 * Passes each hot-games list from the flow to a fresh HotGamesCollectAction; collectLatest cancels
 * an unfinished update when a newer list is emitted.
 */
package casino.helpers

import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class HotGamesCollectionTask(
    private val hotGamesToCollect: Flow<List<CasinoGameViewModel>>,
    private val manager: CasinoLobbyItemsManager
) {
    suspend fun run() {
        hotGamesToCollect.collectLatest { hotGames ->
            HotGamesCollectAction(manager).onCollected(hotGames)
        }
    }
}
