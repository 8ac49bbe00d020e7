package com.selrinix.casino.gamecollections.domain.repository

import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Repository to manage (add/remove/fetch) favourite games
 */
interface CasinoFavouriteGamesRepository {

    val favouriteChanges: SharedFlow<*>

    /**
     * Add game to favourites
     */
    suspend fun addFavourite(game: CasinoGameViewModel): Boolean

    /**
     * Remove game from the favourite list
     */
    suspend fun removeFavourite(game: CasinoGameViewModel): Boolean

    /**
     * Current favourite games list
     */
    fun favouriteGames(): Flow<List<CasinoGameViewModel>>

    /**
     * Checks if the game is favourite
     */
    fun isFavourite(gameModel: CasinoGameViewModel): Boolean
}
