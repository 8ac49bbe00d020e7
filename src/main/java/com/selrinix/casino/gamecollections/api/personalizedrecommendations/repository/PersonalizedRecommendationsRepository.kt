/*
 * Exposes recommendation categories as an observable Flow and a suspending refresh whose cache
 * handling the given policy selects.
 */
package com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository

import com.selrinix.casino.model.CasinoRecommendationCategory
import kotlinx.coroutines.flow.Flow

interface PersonalizedRecommendationsRepository {
    fun observeCategories(): Flow<List<CasinoRecommendationCategory>>
    suspend fun refresh(policy: PersonalizedRecommendationsRefreshPolicy)
}
