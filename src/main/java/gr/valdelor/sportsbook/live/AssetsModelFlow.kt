/*
 * Adapts a state flow of asset loading states into a flow of asset models: each state is
 * re-emitted as its model when loaded, or as null otherwise.
 */
package gr.valdelor.sportsbook.live

import common.helpers.assets.AssetsState
import common.models.assets.AssetsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class AssetsModelFlow(
    private val source: StateFlow<AssetsState>
) : Flow<AssetsModel?> {
    override suspend fun collect(collector: FlowCollector<AssetsModel?>) {
        source.collect { state ->
            val model = (state as? AssetsState.AssetsLoaded)?.assetsModel
            collector.emit(model)
        }
    }
}
