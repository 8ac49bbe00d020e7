/*
 * Reruns updateSectionItems for each value collected from a flow built from contentState.
 */
package casino.presenters

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun CasinoProviderViewModel.startClientSideStateCollectionJob() = viewModelScope.launch {
    kotlinx.coroutines.flow.g.t(contentState).collect {
        updateSectionItems()
    }
}
