/*
 * Starts one concurrent child coroutine per statistic, so every axis of the graph animates at the
 * same time.
 */
package arena.presentation.components.statistics

import arena.presentation.models.ArenaStatisticUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.animateAllFractions(
    statistics: List<ArenaStatisticUiModel>,
    fractions: SpiderGraphFractions,
) {
    // The index picks the animatables, so fractions needs one entry per statistic.
    statistics.forEachIndexed { index, statistic ->
        launch {
            animateSecondaryFraction(index, fractions, statistic)
        }
    }
}
