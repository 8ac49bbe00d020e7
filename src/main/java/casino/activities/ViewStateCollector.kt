/*
 * Casts each view-state emission to CasinoUiState and reads the activity's loadingLobby; a value
 * of any other type throws ClassCastException.
 */
package casino.activities

import casino.viewModels.CasinoUiState
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector<T>(private val activity: CasinoActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as CasinoUiState
        val loadingLobby = CasinoActivity.loadingLobby
    }
}
