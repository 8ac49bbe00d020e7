/*
 * Wraps the list of statistic rows that a statistics card holds.
 */
package arena.presentation.models

import java.util.ArrayList

data class ArenaStatisticsUiModel(
    val statistics: ArrayList<ArenaStatisticUiModel>
)
