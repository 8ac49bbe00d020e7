/*
 * After a stagger, animates the home and away fractions of one statistic together, the home one in
 * a child coroutine and the away one here, using the same clamped ratio.
 */
package arena.presentation.components.statistics

import arena.presentation.models.ArenaStatisticUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CoroutineScope.animateSecondaryFraction(
    index: Int,
    fractions: SpiderGraphFractions,
    statistic: ArenaStatisticUiModel,
) {
    // Stagger each statistic's start by 25 ms per index.
    delay((index * 25L).milliseconds)
    // This is launched and not awaited, so the away animation starts at once, and index 2 starts
    // both at 50 ms.
    launch { animatePrimaryFraction(index, fractions, statistic) }
    fractions.secondaryAnimatables[index].animateTo(
        targetValue = if (statistic.maxValue > 0f) (statistic.awayValue / statistic.maxValue).coerceIn(0f, 1f) else 0f,
        animationSpec = animationSpec,
    )
}
