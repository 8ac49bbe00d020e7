/*
 * Implements the remote data source by delegating each call directly to the Retrofit
 * BetanoJackpotsService. It adds no caching, retries or mapping, so the Outcome the service
 * returns reaches the caller as is. Only optIn does any work of its own: it wraps the raw amount
 * in a request DTO.
 */
package com.selrinix.casino.betanojackpots.network

import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotWinnerDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsDataDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsGameStatusDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsOptInRequestDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsOptInStatusDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsRelevantGamesDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.network.utils.Outcome

/**
 * The injected service is the only dependency, and the class keeps no state between calls.
 */
class BetanoJackpotsRemoteDataSourceImpl(
    private val service: BetanoJackpotsService,
) : BetanoJackpotsRemoteDataSource {

    override suspend fun getData(): Outcome<BaseResponseDto<BetanoJackpotsDataDto>, Unit> {
        return service.getData()
    }

    override suspend fun getWinners(): Outcome<BaseResponseDto<List<BetanoJackpotWinnerDto>>, Unit> {
        return service.getWinners()
    }

    override suspend fun getGameStatus(gameId: String): Outcome<BaseResponseDto<BetanoJackpotsGameStatusDto>, Unit> {
        return service.getGameStatus(gameId)
    }

    override suspend fun optIn(amount: Double): Outcome<BaseResponseDto<BetanoJackpotsOptInStatusDto>, Unit> {
        // The amount is packed into BetanoJackpotsOptInRequestDto because the service sends it as
        // a JSON body, not as a query parameter.
        return service.optIn(BetanoJackpotsOptInRequestDto(amount))
    }

    override suspend fun optOut(): Outcome<BaseResponseDto<BetanoJackpotsOptInStatusDto>, Unit> {
        return service.optOut()
    }

    override suspend fun getRelevantGames(
        gameId: String,
        list: String,
    ): Outcome<BaseResponseDto<BetanoJackpotsRelevantGamesDto>, Unit> {
        // Argument order matches the service signature: gameId fills the path, list fills the
        // query.
        return service.getRelevantGames(gameId, list)
    }
}
