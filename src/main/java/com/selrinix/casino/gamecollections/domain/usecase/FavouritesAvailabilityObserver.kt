package com.selrinix.casino.gamecollections.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Observes whether casino favourites are available; the favourite status use case combines it with
 * the game's own favourite flag.
 */
fun interface FavouritesAvailabilityObserver {
    operator fun invoke(): Flow<Boolean>
}
