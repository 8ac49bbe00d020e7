/*
 * Polls match insights until the scope stops being active. It sets the state to LOADING, then each
 * round fetches insights and waits for a delay that any update delivered to the map step can
 * reset.
 */
package ag.obraria.virtualstadium.datasdk.services.insights

import ag.obraria.virtualstadium.datasdk.model.LanguageCode
import ag.obraria.virtualstadium.datasdk.model.MatchInsight
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import korlibs.time.seconds
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal suspend fun GetMatchInsightsContinuation(
    scope: kotlinx.coroutines.CoroutineScope,
    provider: InsightsProviderImpl,
    matchId: Long,
    languageCode: LanguageCode,
    callback: suspend (List<MatchInsight>) -> Unit
) {
    provider.state.update {
        it.copy(loadingStatus = LoadingStatus.LOADING)
    }

    // This mutable holder is shared with MatchInsightsMapContinuation, so a response's
    // durationSeconds sets the next wait; it starts at 10 seconds (10000 ms).
    val durationRef = kotlin.jvm.internal.Ref.LongRef()

    durationRef.element = 10.seconds.millisecondsLong

    while (scope.isActive) {
        provider.fetchMatchInsights(matchId, languageCode) {
            MatchInsightsMapContinuation(durationRef, callback, it)
        }
        kotlinx.coroutines.delay(durationRef.element)

        scope.coroutineContext.ensureActive()
    }
}
