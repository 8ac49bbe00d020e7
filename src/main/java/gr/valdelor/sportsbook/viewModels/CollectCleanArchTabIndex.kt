/*
 * Reacts to a details state by recording the current tab. When the event or tab type changes, it
 * decides whether to collect a Star Arena entry point for that tab or to clear it.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import kotlinx.coroutines.launch

// Detects tab changes and checks Star Arena eligibility
internal fun PreEventViewModel.collectCleanArchTabIndex(state: PreEventDetailsDelegate.State) {
    val data = (state as? PreEventDetailsDelegate.State.Success) ?: return
    val header = data.header
    val tabs = data.tabs
    
    val currentTab = tabs.find { it.isCurrent }
    // A missing or non-numeric tab id falls back to 0.
    currentTabIndex = currentTab?.id?.toIntOrNull() ?: 0
    currentTabName = ""
    
    // The key combines event id and tab type, so the eligibility check runs again only when either
    // one changes, not on every Success emission.
    val currentTabKey = "${header?.eventId}|${currentTab?.type}"
    if (currentTabKey != lastTabKey) {
        lastTabKey = currentTabKey
        
        val leagueId = header?.leagueId?.toLongOrNull()
        val preMatchConfig = territoryManager.getCachedConfiguration()
        val starArenaUrl = preMatchConfig?.starArenaConfig?.starArenaUrl
        val isLeagueApplicable = leagueId != null && preMatchConfig?.starArenaConfig?.leagues?.contains(leagueId) == true
        val isStarArenaTab = preMatchConfig?.starArenaConfig?.pagesConfig?.preEventDetailsConfig?.enabled == true
        
        // The entry point is shown only on the players tab, for a league listed in the cached
        // config, with the pre-event details page enabled.
        val shouldShowEntryPoint = currentTab?.type == "players" && isLeagueApplicable && isStarArenaTab
        val eventId = header?.eventId
        
        // Any earlier collection is cancelled first, so at most one entry-point job runs and a
        // stale job cannot overwrite the value.
        starArenaJob?.cancel()
        if (shouldShowEntryPoint && !starArenaUrl.isNullOrEmpty() && eventId != null) {
            starArenaJob = viewModelScope.launch {
                collectStarArenaEntryPoint(starArenaUrl, eventId)
            }
        } else {
            _starArenaEntryPoint.value = null
        }
    }
}
