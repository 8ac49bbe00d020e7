/*
 * Tracks which bets are collapsed as an observable set of bet IDs, seeded from the store's
 * unsettled and settled collapsed sets; each toggle flips one ID in that set and writes the
 * store's unsettled set back to preferences.
 */
package gr.valdelor.sportsbook.myBets.repository

import gr.valdelor.sportsbook.helpers.CollapsedBetsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BetsExpandCollapseRepository(
    private val betsExpandCollapseHelper: CollapsedBetsStore,
) {
    /**
     * Starts as the union of both stored sets, so an ID in either one counts as collapsed.
     */
    val collapsedBetIds =
        MutableStateFlow(
            betsExpandCollapseHelper.unsettledBetsCollapsed + betsExpandCollapseHelper.settledBetsCollapsed
        )

    val collapsedBetIdsFlow: StateFlow<Set<String>> = collapsedBetIds

    fun isCollapsed(betId: String): Boolean = collapsedBetIdsFlow.value.contains(betId)
    fun toggleCollapsed(betId: String) {
        if (collapsedBetIds.value.contains(betId)) {
            // The value is replaced with a new set rather than changed in place, so collectors
            // receive the update.
            collapsedBetIds.value -= betId
            betsExpandCollapseHelper.unsettledBetsCollapsed.apply {
                remove(betId)
                betsExpandCollapseHelper.defaultDataStoreHelper.setPreference(this, "UNSETTLED_BETS_COLLAPSED_SET")
            }
        } else {
            collapsedBetIds.value += betId
            betsExpandCollapseHelper.unsettledBetsCollapsed.apply {
                add(betId)
                betsExpandCollapseHelper.defaultDataStoreHelper.setPreference(this, "UNSETTLED_BETS_COLLAPSED_SET")
            }
        }
    }
}
