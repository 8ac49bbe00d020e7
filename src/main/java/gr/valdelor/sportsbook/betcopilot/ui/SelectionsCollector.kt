/*
 * On each emitted selection set, refreshes the recommendation selections on the IO dispatcher. The
 * emitted set itself is ignored.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SelectionsCollector(private val model: BetCopilotViewModel) :
    FlowCollector<Set<*>> {
    override suspend fun emit(value: Set<*>) {
        // The assets are read before launching, so the update uses the assets held when the set
        // was emitted.
        val assets = model.assets
        model.viewModelScope.launch(model.dispatcherProvider.ioDispatcher) {
            model.updateRecommendationSelections(assets)
        }
    }
}
