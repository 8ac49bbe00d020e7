/*
 * Retrofit endpoint that fetches launch data for one casino game, putting gameId into the path and
 * adding an optional entrypoint query.
 */
package com.selrinix.casino.gameplay.network

import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto
import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GameLaunchService {
    /**
     * Every launch request sends resource version 1 in the X-ResourceVersion header.
     */
    @Headers("X-ResourceVersion: 1")
    @GET("/casino/api/games/{gameId}/launch")
    suspend fun launchGame(
        @Path("gameId") gameId: String,
        @Query("entrypoint") entryPoint: Int?
    ): Outcome<BaseResponseDto<CasinoGamePlayPageResponseDto>, Unit>
}
