/*
 * Reacts to each lobby items state by updating the shared view model. When a Normal state holds no
 * PersonalizationEnable item, it clears the personalization-disabled flag and resets the content
 * state. For every state, it publishes the mapped list state and then either starts the timer or
 * cancels the background job.
 */
package casino.presenters

import casino.helpers.CasinoLobbyItemsManager
import casino.viewModels.CasinoComponent
import com.selrinix.casino.ui.uimodels.LoadState
import kotlinx.coroutines.flow.FlowCollector

class LobbyItemsCollector(
    private val model: CasinoProviderViewModel,
) : FlowCollector<CasinoLobbyItemsManager.ItemsState> {

    override suspend fun emit(value: CasinoLobbyItemsManager.ItemsState) {
        collectLobbyItems(value)
    }

    private suspend fun collectLobbyItems(state: CasinoLobbyItemsManager.ItemsState) = model.apply {
        if (state is CasinoLobbyItemsManager.ItemsState.Normal) {
            // Because none returns true on an empty list, a Normal state with no items also
            // triggers this reset.
            if (state.lobbyItems.none { it is CasinoComponent.PersonalizationEnable }) {
                personalizationDisabled = false
                contentStateBacking.value = LoadState.DefaultState.INSTANCE
            }
        }

        listStateBacking.value = mapToListState(state)

        if (hasTimerItem() && isUserEligible()) {
            startTimerIfApplicable()
        } else {
            backgroundJob?.cancel()
        }
    }
}
