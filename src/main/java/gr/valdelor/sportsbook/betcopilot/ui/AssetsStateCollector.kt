/*
 * Watches asset-state emissions and stores the loaded assets model on the view model; loading or
 * other states, and a null model, leave the stored assets unchanged.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import common.helpers.assets.AssetsState
import common.models.assets.AssetsModel
import kotlinx.coroutines.flow.FlowCollector

internal class AssetsStateCollector(private val model: BetCopilotViewModel) :
    FlowCollector<AssetsState> {
    override suspend fun emit(value: AssetsState) {
        val state = value
        if (state is AssetsState.AssetsLoaded) {
            (state.assetsModel as AssetsModel?)?.let { assets ->
                model.assets = assets
            }
        }
    }
}
