/*
 * Statistics card: both player cards, the filter state and the compared statistics.
 */
package arena.presentation.models

import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel

data class ArenaStatisticsCardUiModel(
    val home: PlayerCardUIModel,
    val away: PlayerCardUIModel,
    val filters: MainFiltersUiModel,
    val statistics: ArenaStatisticsUiModel
)
