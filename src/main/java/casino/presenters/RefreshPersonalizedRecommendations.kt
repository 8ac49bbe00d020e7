/*
 * Asks the personalized recommendations repository, reached through the view model's refresh use
 * case, to refresh under the given policy; run suspends until that refresh returns.
 */
package casino.presenters

import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy

class RefreshPersonalizedRecommendations(
    private val model: CasinoProviderViewModel,
    private val policy: PersonalizedRecommendationsRefreshPolicy,
) {
    suspend fun run() {
        model.refreshPersonalizedRecommendationsUseCase.personalizedRecommendationsRepository
            .refresh(policy)
    }
}
