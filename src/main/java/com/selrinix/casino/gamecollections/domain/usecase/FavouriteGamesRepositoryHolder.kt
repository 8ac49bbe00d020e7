/*
 * Public holder that keeps the favourite games repository given at construction and exposes it as
 * a read-only property.
 */
package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.CasinoFavouriteGamesRepository

class FavouriteGamesRepositoryHolder(casinoFavouriteGamesRepository: CasinoFavouriteGamesRepository) {
    val favouriteGamesRepository: CasinoFavouriteGamesRepository = casinoFavouriteGamesRepository
}
