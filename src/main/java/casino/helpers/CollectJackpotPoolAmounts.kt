package casino.helpers

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects Jackpot Pools Amount Updates from the Data Source.
 * Once a new collection occurs, we forward the data to [CasinoLobbyItemsManager.applyJackpotPoolAmounts]
 */
internal suspend fun CasinoLobbyItemsManager.collectJackpotPoolAmounts() {
    // collectLatest drops an unfinished apply when a newer batch of updates arrives.
    jackpotPoolsSource.observe().collectLatest { updates ->
        applyJackpotPoolAmounts(updates)
    }
}
