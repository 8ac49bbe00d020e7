package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Observes whether one game is among the user's favourites.
 */
fun interface IsGameFavouriteObserver {
    operator fun invoke(game: CasinoGameViewModel): Flow<Boolean>
}
