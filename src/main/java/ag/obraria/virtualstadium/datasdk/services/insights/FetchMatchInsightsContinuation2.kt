package ag.obraria.virtualstadium.datasdk.services.insights

import ag.obraria.virtualstadium.datasdk.model.MatchStatus
import ag.obraria.virtualstadium.datasdk.network.models.InsightsUpdate
import ag.obraria.virtualstadium.datasdk.network.models.MatchInsightsResponse
import kotlinx.coroutines.flow.update

internal suspend fun FetchMatchInsightsContinuation2(
    provider: InsightsProviderImpl,
    response: MatchInsightsResponse?,
    callback: suspend (InsightsUpdate) -> Unit
) {
    // Only the first update in the response is used; a null response or an empty list returns
    // without touching state or calling back.
    val update = response?.updates?.firstOrNull() ?: return

    // Update current request
    provider.currentRequest = update

    // Update match status in state
    val matchStatus = update.payload?.match?.resolveMatchStatus()
    // State keeps its previous status when the payload has no resolvable match status.
    matchStatus?.let { status ->
        provider.state.update { currentState -> currentState.copy(matchStatus = status) }
    }

    // If match ended, stop polling and clean up
    if (matchStatus == MatchStatus.ENDED) {
        // Once the match has ended the job is cancelled and cleared before stopping, and the
        // callback is skipped for this final update.
        provider.pollingJob?.cancel(null)
        provider.pollingJob = null
        provider.stopInsights()
    } else {
        // Pass the update on to the callback
        callback(update)
    }
}
