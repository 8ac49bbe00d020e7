/*
 * Suspends until every fraction animation ends, because coroutineScope waits for all its launched
 * children, and a failing child cancels the rest.
 */
package arena.presentation.components.statistics

import arena.presentation.models.ArenaStatisticsUiModel
import kotlinx.coroutines.coroutineScope

internal suspend fun rememberSpiderGraphFractionsBlock(
    fractions: SpiderGraphFractions,
    model: ArenaStatisticsUiModel,
) {
    coroutineScope {
        animateAllFractions(model.statistics, fractions)
    }
}
