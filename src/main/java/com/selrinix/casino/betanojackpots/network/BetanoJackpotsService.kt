/*
 * Retrofit interface that describes the jackpot HTTP endpoints. Retrofit generates the
 * implementation, and that implementation is used by BetanoJackpotsRemoteDataSourceImpl. Every
 * method is a suspend function returning Outcome, so the Retrofit instance needs a call adapter
 * that can build Outcome results. Paths start with a slash, so Retrofit resolves them against the
 * base URL's host and drops any path the base URL has.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BetanoJackpotsService {

    @GET("/casino/api/betanojackpots/data")
    suspend fun getData(): Outcome<BaseResponseDto<BetanoJackpotsDataDto>, Unit>

    @GET("/casino/api/betanojackpots/winners")
    suspend fun getWinners(): Outcome<BaseResponseDto<List<BetanoJackpotWinnerDto>>, Unit>

    /**
     * Retrofit URL-encodes gameId before putting it into the {gameId} path segment.
     */
    @GET("/casino/api/betanojackpots/gamestatus/{gameId}")
    suspend fun getGameStatus(
        @Path("gameId") gameId: String,
    ): Outcome<BaseResponseDto<BetanoJackpotsGameStatusDto>, Unit>

    /**
     * The request DTO is serialised as the body by whichever converter the Retrofit instance is
     * configured with.
     */
    @POST("/casino/api/betanojackpots/optin")
    suspend fun optIn(
        @Body body: BetanoJackpotsOptInRequestDto,
    ): Outcome<BaseResponseDto<BetanoJackpotsOptInStatusDto>, Unit>

    @POST("/casino/api/betanojackpots/optout")
    suspend fun optOut(): Outcome<BaseResponseDto<BetanoJackpotsOptInStatusDto>, Unit>

    /**
     * gameId goes into the path and list is added as the query parameter ?list=...; both are
     * required non-null Strings.
     */
    @GET("/casino/api/betanojackpots/relevantgames/{gameId}")
    suspend fun getRelevantGames(
        @Path("gameId") gameId: String,
        @Query("list") list: String,
    ): Outcome<BaseResponseDto<BetanoJackpotsRelevantGamesDto>, Unit>
}
