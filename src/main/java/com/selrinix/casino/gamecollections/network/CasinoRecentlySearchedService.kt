/*
 * Declares the Retrofit GET for recently searched games, with no parameters. It returns an Outcome
 * whose success value wraps RecentlySearchedGamesResponseDto in BaseResponseDto.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.gamecollections.network.model.RecentlySearchedGamesResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.network.utils.Outcome
import retrofit2.http.GET

internal interface CasinoRecentlySearchedService {
    @GET("/casino/api/games/recentlysearched")
    suspend fun getRecentlySearchedGames(): Outcome<BaseResponseDto<RecentlySearchedGamesResponseDto>, Unit>
}
