package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.CasinoFavouriteGamesRepository
import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Answers the game's favourite flag on every change of the favourites list; FavouriteGameFlowCollector
 * reads the repository from here.
 */
internal class ObserveIsGameFavouriteUseCaseImpl(casinoFavouriteGamesRepository: CasinoFavouriteGamesRepository) : IsGameFavouriteObserver {
    val favouriteGamesRepository: CasinoFavouriteGamesRepository = casinoFavouriteGamesRepository

    override fun invoke(game: CasinoGameViewModel): Flow<Boolean> =
        FavouriteGameFlowMapper(favouriteGamesRepository.favouriteGames(), this, game)
}
