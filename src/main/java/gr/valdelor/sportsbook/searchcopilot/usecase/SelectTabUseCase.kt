/*
 * Sets the current tab by writing it into the repository's shared tabState flow.
 */
package gr.valdelor.sportsbook.searchcopilot.usecase

import gr.valdelor.sportsbook.searchcopilot.data.repository.SearchAndCopilotRepository
import gr.valdelor.sportsbook.searchcopilot.domain.model.SearchAndCopilotTab
import kotlinx.coroutines.flow.update

class SelectTabUseCase(private val repository: SearchAndCopilotRepository) {
    fun selectTab(tab: SearchAndCopilotTab) {
        // The update lambda ignores the old value and replaces it with tab; collectors see the
        // change, and a tab equal to the current value emits nothing.
        repository.dataSource.broadcast.tabState.update { tab }
    }
}
