/*
 * Models each cell of a selection row as one of four sealed cases sharing a weight. Only Selection
 * must be given a weight, while Stat, EmptyStat and StatsIcon default to 0.5f, and a when over
 * them can be exhaustive.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket.model

import com.selrinix.sportsbook.selection.model.SelectionUiData

sealed interface SelectionStat {
    val weight: Float

    data class Selection(
        val data: SelectionUiData,
        override val weight: Float
    ) : SelectionStat

    data class Stat(
        val text: String,
        val isBold: Boolean,
        override val weight: Float = 0.5f,
        val isMultiHandicap: Boolean
    ) : SelectionStat

    data class EmptyStat(
        override val weight: Float = 0.5f
    ) : SelectionStat

    data class StatsIcon(
        override val weight: Float = 0.5f
    ) : SelectionStat
}
