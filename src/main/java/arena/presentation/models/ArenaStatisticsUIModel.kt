package arena.presentation.models

import java.util.ArrayList

/**
 * Ordered list of the statistic rows shown on a card.
 */
data class ArenaStatisticsUIModel(
    val statistics: ArrayList<ArenaStatisticUIModel>
)
