/*
 * Animates the home share of a statistic: home 3 over max 4 targets 0.75, clamped to 0..1, and a
 * max of zero or below targets 0.
 */
package arena.presentation.components.statistics

import arena.presentation.models.ArenaStatisticUiModel

internal suspend fun animatePrimaryFraction(
    index: Int,
    fractions: SpiderGraphFractions,
    statistic: ArenaStatisticUiModel,
) {
    fractions.primaryAnimatables[index].animateTo(
        targetValue = if (statistic.maxValue > 0f) (statistic.homeValue / statistic.maxValue).coerceIn(0f, 1f) else 0f,
        animationSpec = animationSpec,
    )
}
