/*
 * Retrofit endpoint that GETs the live-feed game list as a BaseResponseDto<LiveFeedResponseDto>,
 * wrapped in an Outcome whose second type argument is Unit.
 */
package com.selrinix.casino.livefeed.network

import com.selrinix.casino.livefeed.network.model.LiveFeedResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.network.utils.Outcome
import retrofit2.http.GET

interface CasinoLiveFeedService {
    @GET("/casino/api/livefeed")
    suspend fun getLiveFeedGames(): Outcome<BaseResponseDto<LiveFeedResponseDto>, Unit>
}
