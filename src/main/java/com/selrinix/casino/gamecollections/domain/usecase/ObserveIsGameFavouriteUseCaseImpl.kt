package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.CasinoFavouriteGamesRepository

/**
 * Despite its name this class only stores the repository; FavouriteGameFlowCollector reads it from
 * here.
 */
internal class ObserveIsGameFavouriteUseCaseImpl(casinoFavouriteGamesRepository: CasinoFavouriteGamesRepository) {
    val favouriteGamesRepository: CasinoFavouriteGamesRepository = casinoFavouriteGamesRepository
}
