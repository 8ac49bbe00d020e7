/*
 * Loads the unsettled and settled collapsed-bet key sets once, at construction, into mutable
 * copies. A null read becomes an empty set.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.DefaultDataStoreHelper

class CollapsedBetsStore(val defaultDataStoreHelper: DefaultDataStoreHelper) {
    val unsettledBetsCollapsed: MutableSet<String> = defaultDataStoreHelper.getStringSet(
        "UNSETTLED_BETS_COLLAPSED_SET", HashSet<String>()
    ).orEmpty().toMutableSet()
    val settledBetsCollapsed: MutableSet<String> = defaultDataStoreHelper.getStringSet(
        "SETTLED_BETS_COLLAPSED_SET", HashSet<String>()
    ).orEmpty().toMutableSet()
}
