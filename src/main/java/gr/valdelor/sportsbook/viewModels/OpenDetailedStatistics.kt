/*
 * Emits a navigate-to-stats action carrying the given statistics model on the view model's event
 * signals.
 */
package gr.valdelor.sportsbook.viewModels

import common.models.StatsUiModel

internal suspend fun LiveEventDetailsViewModel.openDetailedStatistics(statistics: StatsUiModel) {
    eventSignals.emit(
        LiveEventDetailsViewModel.ViewModelAction.NavigateToStats(statistics),
    )
}
