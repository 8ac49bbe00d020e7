package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.gamecollections.network.model.RecommendationResponseDto

/**
 * Two recommendation feeds that share one hot and cold response shape.
 */
interface CasinoRecommendationsRemoteDataSource {

    /**
     * A successful result may still carry a null body.
     */
    suspend fun getPersonalizedRecommendations(): DataResult<RecommendationResponseDto?>

    suspend fun getOperatorRecommendations(): DataResult<RecommendationResponseDto?>
}
