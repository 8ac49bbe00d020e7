/*
 * Declares the lookup of related casino games for one jackpot list kind; the two game use cases
 * call it with GAME_EXIT and OPT_OUT respectively.
 */
package com.selrinix.casino.betanojackpots.domain.repository

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsRelevantGamesList
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.Result2

interface BetanoJackpotsGameRepository {
    suspend fun fetchRelevantGames(gameId: String, list: BetanoJackpotsRelevantGamesList): Result2<List<CasinoGameViewModel>>
    /**
     * Failure comes back as Result2.Failure rather than as false.
     */
    suspend fun isGameInList(gameId: String): Result2<Boolean>
}
