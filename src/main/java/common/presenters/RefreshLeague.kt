/*
 * Selects the league at pos for the current sport tab, then starts fetching and polling its
 * events.
 */
package common.presenters

import common.helpers.analytics.virtuals.VirtualSportsEvent

suspend fun VirtualSportsViewModelV2.refreshLeague(pos: Int) {
	// Menu items sit one index below the tab index. For example, tab 3 reads menuItems[2], so
	// there must be at least 3 items.
	if (menu.menuItems.size <= selectedTabIndex - 1) return
	// A null upcoming list counts as size 0, so any pos is rejected.
	if ((menu.menuItems[selectedTabIndex - 1].virtualUpcomingEvents?.size ?: 0) <= pos) return 

	// Keeps the chosen league position for each sport id.
	leagueIndexBySport[menu.menuItems[selectedTabIndex - 1].sportId!!] = pos

	if (eventStateTracker.shouldShowEvent("League selection")) {
		analyticsEventListener.onEvent(VirtualSportsEvent.factory.create(getSelectedLeague()?.leagueName ?: "", getSelectedSportId(), getSelectedSportId(), getSportType3()))
	}
	// The event is cleared whether or not it was reported.
	eventStateTracker.clearEvent("League selection")
	userSelected = false

	val subKey = menu.menuItems[selectedTabIndex - 1].virtualUpcomingEvents?.get(pos)?.subscriptionKey
	fetchSportEvents(subKey)
	startSportsPolling(subKey)
}
