/*
 * Declares the Retrofit GET for recently played games. It returns an Outcome whose success value
 * is a BaseResponseDto holding RecentlyPlayedGamesResponseDto.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.gamecollections.network.model.RecentlyPlayedGamesResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.network.utils.Outcome
import retrofit2.http.GET

internal interface CasinoRecentlyPlayedService {
    @GET("/casino/api/games/recentlyplayed")
    suspend fun getRecentlyPlayedGames(): Outcome<BaseResponseDto<RecentlyPlayedGamesResponseDto>, Unit>
}
