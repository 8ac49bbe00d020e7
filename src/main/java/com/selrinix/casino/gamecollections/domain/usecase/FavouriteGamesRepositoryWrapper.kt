/*
 * Module-internal holder that exposes the favourite games repository given at construction as a
 * read-only property.
 */
package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.CasinoFavouriteGamesRepository

internal class FavouriteGamesRepositoryWrapper(casinoFavouriteGamesRepository: CasinoFavouriteGamesRepository) {
    val favouriteGamesRepository: CasinoFavouriteGamesRepository = casinoFavouriteGamesRepository
}
