/*
 * Stores each emitted uct events list on the manager and, once items exist, copies it into the
 * first tournaments component as its uiEvents. It then publishes a Loaded state with a copy of the
 * items. Only that first TournamentsComponent changes; any later ones keep their old events.
 */
package casino.helpers

import com.selrinix.logging.Logger3
import casino.viewModels.CasinoComponent
import kotlinx.coroutines.flow.FlowCollector

internal class UctEventsCollector(
    private val manager: CasinoLobbyItemsManager
): FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        Logger3.logVerbose("CasinoLobbyItemsManager", message = "Collected uct events (isLiveContentProvider: ${manager.isLiveContentProvider})")
        manager.uctEvents = value
        if (manager.items.isNotEmpty()) {
            val mutableItems = manager.items.toMutableList()
            val itemIndex = mutableItems.indexOfFirst { item ->
                item is CasinoComponent.TournamentsComponent
            }
            // An index of -1 means there is no tournaments component: uctEvents is still stored,
            // but items and itemsState stay as they were.
            if (itemIndex >= 0) {
                val item = mutableItems[itemIndex] as CasinoComponent.TournamentsComponent
                mutableItems[itemIndex] = item.copy(uiEvents = value)
                manager.items = mutableItems.toList()
                manager.itemsState.value = CasinoLobbyItemsManager.ItemsState.Loaded(manager.items.toList(), false)
            }
        }
    }
}
