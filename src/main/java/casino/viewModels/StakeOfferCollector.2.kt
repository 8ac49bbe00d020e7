/*
 * On each timer tick, runs the stake-offer progress use case for the offer's id with updateOffer =
 * true and hands every resulting value to OfferStatesCollector.
 */
package casino.viewModels

import casino.models.CasinoInGameOffersDto
import kotlinx.coroutines.flow.FlowCollector

internal class StakeOfferPollCollector(
    private val model: GameEntryPointViewModel,
    private val dto: CasinoInGameOffersDto,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        model.getCasinoStakeOfferProgressUseCase
            .execute(gameId = dto.id, updateOffer = true)
            .collect(OfferStatesCollector(model))
    }
}
