/*
 * Takes each flow value as a map and stores it as the league filter state. It then reloads the
 * league descriptions and refreshes sports only when some are already loaded.
 */
package gr.valdelor.sportsbook.live.adapter

import kotlinx.coroutines.flow.FlowCollector

class MapFlowCollector<T>(
    private val refactoring: LiveOverviewAdapterDelegateRefactoring
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val map = value as Map<*, *>
        refactoring.leagueFilterState = map
        refactoring.sportsList = refactoring.sportsHolder.getLeagueDescriptions()
        if (refactoring.sports.isNotEmpty()) {
            refactoring.refreshSports()
        }
    }
}
