/*
 * Applies a mode-selected filter to a source flow each time it is collected.
 */
package casino.viewModels

import gr.valdelor.sportsbook.viewModels.sharebet.SwitchingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow(val source: Flow<*>, val mode: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 drops BetanoJackpotsState.Ready.instance via FilterCollector; other modes require
        // source to be a SwitchingFlow, or the cast throws.
        when (mode) {
            0 -> (source as Flow<Any?>).collect(
                casino.viewModels.FilterCollector(collector)
            )

            else -> (source as SwitchingFlow).collect(
                telroTec.usecase.flashbet.GetFlashBetMarketUseCase_filterActive_inlined_filter_1_2(collector)
            )
        }
    }
}
