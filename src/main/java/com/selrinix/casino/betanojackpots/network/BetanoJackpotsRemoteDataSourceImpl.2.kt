/*
 * Implements the remote data source for the jackpot feature. Each method forwards its arguments to
 * the injected service and turns the service's response into a Resource with toDataResult. The
 * class keeps no state besides the service, so its methods can be called in any order. optIn is
 * the only method that builds a request body: it wraps the amount in an opt-in request DTO.
 */
package com.selrinix.casino.betanojackpots.network

import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotWinnerDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsOptInRequestDto
import com.selrinix.casino.network.utils.toDataResult

class BetanoJackpotsRemoteDataSourceImpl(private val service: BetanoJackpotsService) :
    BetanoJackpotsRemoteDataSource {

    override suspend fun optIn(amount: Double): Resource<Unit> = service
        .optIn(BetanoJackpotsOptInRequestDto(amount))
        .toDataResult()

    override suspend fun getWinners(): Resource<List<BetanoJackpotWinnerDto>> = service
        .getWinners()
        .toDataResult()

    override suspend fun getGameStatus(gameId: String): Resource<BetanoJackpotsGameStatusDto> = service
        .getGameStatus(gameId)
        .toDataResult()

    /**
     * Unlike most methods here, this one has no declared return type, so its Resource type is
     * inferred from the service call and toDataResult.
     */
    override suspend fun optOut() = service
        .optOut()
        .toDataResult()

    override suspend fun getRelevantGames(
        gameId: String,
        pool: String
    ): Resource<List<MobileGameIdDto>> {
        return service.
        getRelevantGames(gameId, pool).
        toDataResult()
    }

    override suspend fun getData() =

        service.getData().toDataResult()

}
