/*
 * Turns the favourites list flow into a Boolean flow. On each list emission, the repository is
 * asked whether the given game is a favourite.
 */
package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavouriteGameFlowMapper(
    private val upstream: Flow<List<CasinoGameViewModel>>,
    private val useCase: ObserveIsGameFavouriteUseCaseImpl,
    private val gameModel: CasinoGameViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until the upstream list flow emits at least once.
        upstream.collect(FavouriteGameFlowCollector(collector, useCase, gameModel))
    }
}
