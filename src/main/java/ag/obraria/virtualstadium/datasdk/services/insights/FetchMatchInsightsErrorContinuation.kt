/*
 * Logs the failed insights fetch with its message and sets the provider's shared state to ERROR,
 * keeping the other state fields unchanged.
 */
package ag.obraria.virtualstadium.datasdk.services.insights

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.update

internal suspend fun FetchMatchInsightsErrorContinuation(
    provider: InsightsProviderImpl,
    it: ApiError
) {
    io.github.aakira.napier.Napier.e("Failed getMatchInsights ${it.message}")
    provider.state.update {
        it.copy(loadingStatus = LoadingStatus.ERROR)
    }
}
