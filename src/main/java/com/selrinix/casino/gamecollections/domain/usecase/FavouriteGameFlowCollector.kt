package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FavouriteGameFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val useCase: ObserveIsGameFavouriteUseCaseImpl,
    private val gameModel: CasinoGameViewModel
) : FlowCollector<List<CasinoGameViewModel>> {
    // The emitted list is ignored; the repository is asked for the current state instead
    override suspend fun emit(value: List<CasinoGameViewModel>) {
        // Emits on every upstream list even when the answer has not changed, so downstream may
        // receive repeated equal values.
        downstream.emit(useCase.favouriteGamesRepository.isFavourite(gameModel))
    }
}
