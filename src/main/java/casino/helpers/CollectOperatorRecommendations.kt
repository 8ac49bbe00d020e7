package casino.helpers

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects Operator Recommendations from the Data Source.
 * Once a new collection occurs, we forward the data to [CasinoLobbyItemsManager.applyOperatorRecommendations]
 */
internal suspend fun CasinoLobbyItemsManager.collectOperatorRecommendations() {
    // collectLatest cancels an apply still running when a newer list arrives, so only the latest
    // recommendations are applied.
    operatorRecommendationsSource.observe().collectLatest { recommendations ->
        applyOperatorRecommendations(recommendations)
    }
}
