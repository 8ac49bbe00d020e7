/*
 * Contract for a favourite-games store: take a snapshot or observe the list, add or remove single
 * games, check membership by ids, clear, or replace everything.
 */
package com.selrinix.casino.gamecollections.data.local

import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.flow.Flow

internal interface CasinoFavouriteGamesDataSource {

    fun snapshot(): List<CasinoGameViewModel>

    fun observeGames(): Flow<List<CasinoGameViewModel>>

    fun addGame(game: CasinoGameViewModel)

    fun removeGame(game: CasinoGameViewModel)

    fun isFavourite(tableId: Int, gameId: String): Boolean

    fun clear()

    suspend fun replaceAll(games: List<CasinoGameViewModel>)
}
