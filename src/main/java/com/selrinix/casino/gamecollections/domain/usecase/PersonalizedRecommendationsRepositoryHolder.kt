/*
 * Module-internal holder for the personalized recommendations repository, whose refresh takes a
 * refresh policy. The instance given at construction is exposed read-only.
 */
package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.CasinoPersonalizedRecommendationsRepository

internal class PersonalizedRecommendationsRepositoryHolder(
    casinoPersonalizedRecommendationsRepository: CasinoPersonalizedRecommendationsRepository
) {
    val personalizedRecommendationsRepository: CasinoPersonalizedRecommendationsRepository =
        casinoPersonalizedRecommendationsRepository
}
