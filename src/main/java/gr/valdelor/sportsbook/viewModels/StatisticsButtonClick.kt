/*
 * Emits the same navigate-to-stats action as openDetailedStatistics, for a click on the statistics
 * button.
 */
package gr.valdelor.sportsbook.viewModels

import common.models.StatsUiModel

internal suspend fun LiveEventDetailsViewModel.emitStatisticsButtonClick(statistics: StatsUiModel) {
    eventSignals.emit(LiveEventDetailsViewModel.ViewModelAction.NavigateToStats(statistics))
}
