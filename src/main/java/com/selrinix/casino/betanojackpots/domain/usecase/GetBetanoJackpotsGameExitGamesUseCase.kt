/*
 * Builds a short list of other games by asking the repository for the GAME_EXIT list and trimming
 * the result.
 */
package com.selrinix.casino.betanojackpots.domain.usecase

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsRelevantGamesList
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsGameRepository
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.Result2

class GetBetanoJackpotsGameExitGamesUseCase(
    private val gameRepository: BetanoJackpotsGameRepository
) {
    suspend fun execute(gameId: String): Result2<List<CasinoGameViewModel>> {
        // The requested game is removed before take(3), so it never uses up a slot: for [A, B, C,
        // D] with gameId B the result is [A, C, D]. A Failure passes through unchanged, and an
        // empty list gives an empty Success.
        return when (val result = gameRepository.fetchRelevantGames(gameId, BetanoJackpotsRelevantGamesList.GAME_EXIT)) {
            is Result2.Success -> Result2.Success(
                result.data
                    .filter { it.gameId != gameId }
                    .take(3)
            )
            is Result2.Failure -> result
        }
    }
}
