/*
 * Declares two Retrofit GETs for game recommendations, one for the customer and one for the
 * operator. Both return RecommendationResponseDto as their payload type.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.gamecollections.network.model.RecommendationResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface CasinoRecommendationsService {
    /**
     * Only the customer call sends X-ResourceVersion 2. The operator call sends no version header,
     * so the two can change apart.
     */
    @Headers("X-ResourceVersion: 2")
    @GET("/casino/api/games/recommendations/customer")
    suspend fun getPersonalizedRecommendations(): Outcome<BaseResponseDto<RecommendationResponseDto>, Unit>

    @GET("/casino/api/games/recommendations/operator")
    suspend fun getOperatorRecommendations(): Outcome<BaseResponseDto<RecommendationResponseDto>, Unit>
}
