package com.selrinix.casino.gamecollections.domain.repository

import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy

/**
 * Repository for personalized game recommendations.
 */
interface CasinoPersonalizedRecommendationsRepository {

    /**
     * @param policy refresh policy to apply
     */
    suspend fun refresh(policy: PersonalizedRecommendationsRefreshPolicy)
}
