/*
 * Retrofit endpoint that puts tabId into the request path and returns the spotlight card DTO list,
 * inside BaseResponseDto, wrapped in an Outcome.
 */
package com.selrinix.casino.spotlight.network

import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.spotlight.network.model.CasinoSpotlightCardDto
import com.selrinix.network.utils.Outcome
import kotlin.Unit
import retrofit2.http.GET
import retrofit2.http.Path

internal interface CasinoSpotlightService {
    @GET("/casino/api/spotlight/tabs/{tabId}")
    suspend fun getSpotlightCards(
        @Path("tabId") tabId: Int,
    ): Outcome<BaseResponseDto<List<CasinoSpotlightCardDto>>, Unit>
}
