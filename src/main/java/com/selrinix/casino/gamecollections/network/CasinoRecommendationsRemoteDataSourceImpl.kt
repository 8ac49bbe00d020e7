package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.gamecollections.network.model.RecommendationResponseDto
import com.selrinix.casino.network.utils.toDataResult

/**
 * Maps each recommendation service call through the same toDataResult conversion, so both feeds
 * report failures the same way.
 */
internal class CasinoRecommendationsRemoteDataSourceImpl(
    private val service: CasinoRecommendationsService,
) : CasinoRecommendationsRemoteDataSource {

    /**
     * The result payload is nullable. Use the non-null hot and cold accessors once a body is
     * present.
     */
    override suspend fun getPersonalizedRecommendations(): DataResult<RecommendationResponseDto?> =
        service.getPersonalizedRecommendations().toDataResult()

    /**
     * Same response type as the personalized feed, so the two can be swapped at the call site.
     */
    override suspend fun getOperatorRecommendations(): DataResult<RecommendationResponseDto?> =
        service.getOperatorRecommendations().toDataResult()
}
