/*
 * Applies each lobby state in order: it refreshes the sport tabs, selects a default tab if none is
 * chosen, hides progress, and hands the lobby list to the header adapter.
 */
package common.fragments.virtuals

import common.presenters.VirtualsLobbyState
import kotlinx.coroutines.flow.FlowCollector

class LobbyStateCollector(private val fragment: VirtualSportsFragmentV2) : FlowCollector<VirtualsLobbyState> {
    override suspend fun emit(value: VirtualsLobbyState) {
        val tabsMutableList = value.sportTabs.toMutableList()
        // An empty tab list leaves the previously shown tabs in place rather than clearing them.
        if (tabsMutableList.isNotEmpty())
            fragment.updateSportTabs(tabsMutableList)
        val binding = fragment.binding
        // Select the default tab when tabs exist but none is selected
        if (binding != null && VirtualSportsFragmentV2.isUnselectedWithTabs(binding.sportsSelector))
            fragment.virtualSportsViewModel.selectSportTab()
        fragment.setProgressVisible(false)
        fragment.headerAdapter?.run {
            lobbyItemList = value.lobbyList
            submitList(null)
        }
    }
}
