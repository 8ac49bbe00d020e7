/*
 * Declares the one Retrofit GET for hot/cold games. It sends no extra headers and returns an
 * Outcome that wraps the payload in BaseResponseDto.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.gamecollections.network.model.HotColdGamesResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.network.utils.Outcome
import retrofit2.http.GET

internal interface CasinoHotColdService {
    @GET("/casino/api/games/hotcold")
    suspend fun getHotColdGames(): Outcome<BaseResponseDto<HotColdGamesResponseDto>, Unit>
}
