/*
 * Records a tab change, logs a sport selection event, and launches a state refresh whose
 * completion is passed to FetchFailureHandler.
 */
package common.presenters

import androidx.lifecycle.viewModelScope
import common.helpers.analytics.virtuals.VirtualSportsEvent.VirtualSportsEventFactory
import kotlinx.coroutines.launch

internal fun VirtualSportsViewModelV2.onTabChanged(pos: Int) {
    // Read before selectedTabIndex is overwritten, so it tells whether the previous tab was index
    // 0.
    val leagueActionNeeded = selectedTabIndex == 0
    selectedTabIndex = pos
    analyticsEventListener.onEvent(
        VirtualSportsEventFactory.sportSelection(
            eventSportName = getSelectedSportId() ?: "",
            addPageType = leagueActionNeeded
        )
    )
    val job = viewModelScope.launch { refreshState(leagueActionNeeded) }
    // Stored so the running refresh can be reached while it is active.
    refreshJob = job
    job.invokeOnCompletion(FetchFailureHandler(this))
}
