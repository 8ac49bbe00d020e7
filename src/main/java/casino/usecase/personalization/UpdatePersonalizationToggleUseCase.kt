/*
 * Sends the personalization and recommendations flags to the casino API and maps the reply to a
 * ToggleResult. Unlike enabling, it writes no cookie and triggers no recommendations refresh.
 */
package casino.usecase.personalization

import casino.interfaces.CasinoApi
import com.selrinix.logging.Logger3
import com.selrinix.network.states.ResultState

class UpdatePersonalizationToggleUseCase(
    val casinoNetworkServiceController: CasinoApi,
) {
    /**
     * Both nullable arguments are passed through by name unchanged. The declared return type is
     * Any, but each branch yields a ToggleResult.
     */
    suspend operator fun invoke(
        personalizationEnabled: Boolean?,
        recommendationsEnabled: Boolean?,
    ): Any =
        when (
            val result = casinoNetworkServiceController.updatePersonalization(
                personalizationEnabled = personalizationEnabled,
                recommendationsEnabled = recommendationsEnabled,
            )
        ) {
            is ResultState.ErrorState -> {
                Logger3.logInfo(
                    4,
                    TAG,
                    "Failed to update personalization toggle: ${result.exception}",
                )
                ToggleResult.ErrorResult(result.exception)
            }

            is ResultState.SuccessState -> {
                // A missing body or flag yields SuccessResult(false), so callers must read the
                // flag, not just the result type.
                val success = result.data?.success ?: false
                Logger3.logWarn(
                    4,
                    TAG,
                    "Personalization toggle update succeeded. success=$success",
                )
                ToggleResult.SuccessResult(success)
            }
        }

    private companion object {
        private const val TAG = "UpdatePersonalizationToggleUseCase"
    }
}
