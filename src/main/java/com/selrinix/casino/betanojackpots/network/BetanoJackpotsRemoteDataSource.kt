/*
 * Declares the suspend calls the jackpot feature makes to the backend for its data, winners,
 * per-game status, opt-in and opt-out, and relevant games. Each result is an Outcome wrapping the
 * server's BaseResponseDto, with Unit as the second type argument.
 */
package com.selrinix.casino.betanojackpots.network

import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotWinnerDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsDataDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsGameStatusDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsOptInStatusDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsRelevantGamesDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.network.utils.Outcome

interface BetanoJackpotsRemoteDataSource {

    suspend fun getData(): Outcome<BaseResponseDto<BetanoJackpotsDataDto>, Unit>

    suspend fun getWinners(): Outcome<BaseResponseDto<List<BetanoJackpotWinnerDto>>, Unit>

    suspend fun getGameStatus(
        gameId: String,
    ): Outcome<BaseResponseDto<BetanoJackpotsGameStatusDto>, Unit>

    /**
     * amount is the only value the caller supplies when opting in.
     */
    suspend fun optIn(
        amount: Double,
    ): Outcome<BaseResponseDto<BetanoJackpotsOptInStatusDto>, Unit>

    suspend fun optOut(): Outcome<BaseResponseDto<BetanoJackpotsOptInStatusDto>, Unit>

    /**
     * gameId and list are passed on unchanged as request inputs.
     */
    suspend fun getRelevantGames(
        gameId: String,
        list: String,
    ): Outcome<BaseResponseDto<BetanoJackpotsRelevantGamesDto>, Unit>
}
