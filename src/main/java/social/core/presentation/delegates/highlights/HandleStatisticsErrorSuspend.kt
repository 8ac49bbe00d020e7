/*
 * Error handler for the statistics request: publishes a highlights ErrorState holding the mapped
 * error code and whether any book highlight is enabled.
 */
package social.core.presentation.delegates.highlights

import social.config.domain.models.HighlightsConfig
import social.profile.presentation.mappers.ProfileErrorMapper

internal class HandleStatisticsErrorSuspend(private val impl: SocialHighlightsDelegateImpl) {
    suspend fun invokeSuspend(errorCode: Int?, secondaryCode: Int?, message: String?) {
        val socialConfig = impl.configProvider.getConfig()
        val highlightsConfig: HighlightsConfig? = socialConfig?.profileConfig?.highlightsConfig
        // A config missing at any level counts as disabled. For example, sportsbook false with
        // casino true gives true, and a null highlightsConfig gives false.
        val hasAnyBookConfigEnabled = (highlightsConfig?.isSportsbookEnabled ?: false) || (highlightsConfig?.isCasinoEnabled ?: false)
        val highlightsState = impl.highlightsUiState
        highlightsState.value = HighlightsUiState.ErrorState(ProfileErrorMapper.mapErrorState(errorCode), hasAnyBookConfigEnabled)
    }
}
