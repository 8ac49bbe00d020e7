/*
 * Wraps the upstream SwitchingFlow so that each value it emits goes through the market-picking
 * collector, which emits a market only when one of the requested type is active. Nothing is picked
 * until collect is called.
 */
package telroTec.usecase.flashbet

import common.helpers.SwitchingFlow
import gr.valdelor.sportsbook.models.MarketDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the active market with the requested type. */
class GetFlashBetMarketUseCase_filterFlashBetMarket_inlined_mapNotNull_1(
    val upstream: SwitchingFlow,
    val useCase: FlashBetMarketCollector,
    val marketTypeId: Int,
) : Flow<MarketDto> {
    override suspend fun collect(collector: FlowCollector<MarketDto>) {
        upstream.collect(
            GetFlashBetMarketUseCase_filterFlashBetMarket_inlined_mapNotNull_1_2<Any?>(collector, useCase, marketTypeId)
        )
    }
}
