/*
 * Fetches match insights on a background coroutine and hands them to a caller's callback, while
 * its own state flow records only failures. requestInsights cancels any earlier job before
 * launching a new fetch on an IO scope with a supervisor job, so a newer request supersedes an
 * older one. Both an API failure and an exception thrown while fetching set the loading status to
 * ERROR.
 */
package ag.obraria.virtualstadium.datasdk.services.insights

import ag.obraria.virtualstadium.datasdk.model.LanguageCode
import ag.obraria.virtualstadium.datasdk.model.MatchInsight
import ag.obraria.virtualstadium.datasdk.network.FishnetInsightsApi
import ag.obraria.virtualstadium.datasdk.network.models.InsightsUpdate
import ag.obraria.virtualstadium.datasdk.state.InsightsState
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper as asReadOnly
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InsightsProviderImpl {
    internal val state = MutableStateFlow(InsightsState())
    val sharedState = state.asReadOnly()
    internal var currentRequest: InsightsUpdate? = null
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal var job: Job? = null
    private val api: FishnetInsightsApi = FishnetInsightsApi

    // Fetches match insights and hands them to the callback
    suspend fun fetchInsights(matchId: Long, languageCode: LanguageCode, onInsightsChanged: suspend (List<MatchInsight>) -> Unit) {
        // On success the response is turned into an insights list and passed to the callback; the
        // state flow is left unchanged on this path.
        api.getMatchInsights(matchId, languageCode)
            .dispatchSuspend(
                { response ->
                    onInsightsChanged(response.toInsightsList())
                },
                {
                    state.update { it.copy(loadingStatus = LoadingStatus.ERROR) }
                },
            )
    }

    /**
     * Resets the state to defaults and forgets the current request, but does not cancel a running
     * job.
     */
    fun clear() {
        state.value = InsightsState()
        currentRequest = null
    }

    fun requestInsights(
        matchId: Long,
        languageCode: LanguageCode,
        onInsightsChanged: (suspend (List<MatchInsight>) -> Unit)?,
    ) {
        // With no callback nothing is fetched, and any running job is left untouched.
        if (onInsightsChanged == null) return

        job?.cancel()

        // Exceptions that escape fetchInsights, including those thrown by the callback, are logged
        // here and mark the state as ERROR.
        val handler =
            CoroutineExceptionHandler { _, exception ->
                Napier.e("Failed getMatchInsights ${exception.message}")
                state.update { it.copy(loadingStatus = LoadingStatus.ERROR) }
            }

        job =
            scope.launch(handler) {
                fetchInsights(matchId, languageCode, onInsightsChanged)
            }
    }
}
