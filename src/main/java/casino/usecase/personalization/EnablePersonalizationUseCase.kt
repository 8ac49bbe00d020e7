/*
 * Calls the casino API to turn personalization on and maps the ResultState reply to a
 * ToggleResult. An error reply is logged and wrapped as an ErrorResult. A success reply whose body
 * reports success first writes the invalidate-cache cookie for the current base URL. It then asks
 * the recommendations repository to refresh with a new request, and only after both steps does it
 * return a SuccessResult.
 */
package casino.usecase.personalization

import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRepository
import com.selrinix.logging.Logger3
import com.selrinix.network.states.ResultState
import casino.interfaces.CasinoApi
import common.helpers.NetworkSetup

class EnablePersonalizationUseCase(
    val casinoNetworkServiceController: CasinoApi,
    val invalidateCacheCookieWriter: NetworkSetup,
    val personalizedRecommendationsRepository: PersonalizedRecommendationsRepository,
) {
    suspend operator fun invoke(): ToggleResult =
        when (val result = casinoNetworkServiceController.enablePersonalization()) {
            is ResultState.ErrorState -> {
                Logger3.logInfo(
                    4,
                    TAG,
                    "Failed to toggle personalization: ${result.exception}",
                )
                ToggleResult.ErrorResult(result.exception)
            }

            is ResultState.SuccessState -> {
                // A null body or a null flag counts as false, so the side effects below are
                // skipped and SuccessResult(false) is returned.
                val success = result.data?.success ?: false
                Logger3.logWarn(
                    4,
                    TAG,
                    "Personalization toggle call succeeded. success=$success",
                )
                // Both side effects run only for a true flag: the cookie is set first, then the
                // refresh.
                if (success) {
                    invalidateCacheCookieWriter.setInvalidateCacheCookieOnCurrentBaseUrl()
                    personalizedRecommendationsRepository.refresh(
                        policy = PersonalizedRecommendationsRefreshPolicy.NEW_REQUEST,
                    )
                }
                ToggleResult.SuccessResult(success)
            }
        }

    private companion object {
        private const val TAG = "EnablePersonalizationUseCase"
    }
}
