/*
 * Turns two boolean flows into one GameFavouriteStatus stream: whether favourites are available,
 * and whether the given game is a favourite. combine emits only after both sources have produced a
 * value, and then again on each new value from either. Availability is checked first, so a
 * favourite game still reads UNAVAILABLE while favourites are off.
 */
package com.selrinix.casino.gameplay.domain.usecase

import com.selrinix.casino.gamecollections.domain.usecase.FavouritesAvailabilityObserver
import com.selrinix.casino.gamecollections.domain.usecase.IsGameFavouriteObserver
import com.selrinix.casino.gameplay.domain.model.GameFavouriteStatus
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.Logger3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveGameFavouriteStatusUseCase(
    val observeFavouritesAvailability: FavouritesAvailabilityObserver,
    val observeIsGameFavourite: IsGameFavouriteObserver
) {
    operator fun invoke(game: CasinoGameViewModel): Flow<GameFavouriteStatus> {
        // Flow<Boolean>
        val isFavouritesAvailable = observeFavouritesAvailability()

        // Flow<Boolean>
        val isGameFavourite = observeIsGameFavourite(game)

        return combine(isFavouritesAvailable, isGameFavourite) { hasFavourites: Boolean, isFavorite: Boolean ->
            when {
                !hasFavourites -> GameFavouriteStatus.UNAVAILABLE
                isFavorite -> GameFavouriteStatus.FAVOURITE
                else -> GameFavouriteStatus.NOT_FAVOURITE
            }
        }.catch { exception ->
          Logger3.logException(
              priority = 4,
              tag = "ObserveGameFavouriteStatusUseCase",
              throwable = exception
          )
          // After logging, an upstream exception ends the flow with a final UNAVAILABLE.
          // distinctUntilChanged then drops that value if UNAVAILABLE was already the last one
          // emitted.
          emit(GameFavouriteStatus.UNAVAILABLE)
        }.distinctUntilChanged()
    }

}
