/*
 * Holds two callbacks. The first reacts to a playing flag: while the view model's playback state
 * is active it sets Playing or Paused, and when live playback starts playing it may count one
 * successful stream. The second adds an analytics target and parameters to a w object.
 */
package streamPlayer.presentation

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import com.selrinix.telemetry.metrics.MetricType
import com.selrinix.telemetry.metrics.Metrics.Streams
import io.ktor.http.w
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamMetricsDispatcher
import streamPlayer.domain.entities.StreamPlayerSource
import streamPlayer.domain.models.PlaybackState2
import streamPlayer.domain.models.StreamPlayerException

class StreamPlayerTrackingLambda(
    private val `$this_invoke`: StreamPlayerViewModel,
    private val `$source`: StreamPlayerSource.PlaybackSource
) : Function1<Boolean, Unit> {
    override fun invoke(isPlaying: Boolean) {
        val currentState = `$this_invoke`.state.value
        val event = `$source`.event
        // A provider id on the source takes precedence; otherwise resolveProviderId runs before
        // the state check, even when nothing ends up logged.
        val providerId = `$source`.providerId ?: `$this_invoke`.resolveProviderId()

        // Only an ActiveState is handled; in any other playback state the callback changes
        // nothing.
        when (currentState.playbackState) {
            is PlaybackState2.ActiveState -> {
                if (isPlaying) {
                    `$this_invoke`.setPlaybackState(PlaybackState2.ActiveState.Playing.instance)
                    if (`$source` is StreamPlayerSource.PlaybackSource.LivePlayback) {
                        val reporter = `$this_invoke`.errorReporter
                        if (reporter != null) {
                            val metrics = reporter.streamPlayerMetrics
                            // Logs only if stream metrics are enabled and there is no event, the
                            // event has no league, or that league's metrics are not disabled.
                            if (metrics.isStreamMetricsEnabled() && (event == null || event.leagueId.let { leagueId ->
                                    leagueId == null || !reporter.isLeagueMetricsDisabled(leagueId)
                                })
                            ) {
                                // The counter is registered before logging; a
                                // StreamPlayerException from either call is reported, not thrown,
                                // after Playing is already set.
                                try {
                                    val metricName = Streams.TotalSuccessStreams.description
                                    metrics.registerMetric(metricName, MetricType.COUNTER)
                                    metrics.logMetric(
                                        metricName, reporter.buildBaseAttributes(
                                            event,
                                            providerId
                                        )
                                    )
                                    StreamMetricsDispatcher.logDebug("logSuccess")
                                } catch (e: StreamPlayerException) {
                                    StreamMetricsDispatcher.reportException(e)
                                }
                            }
                        }
                    }
                } else {
                    `$this_invoke`.setPlaybackState(PlaybackState2.ActiveState.Paused.instance)
                }
            }
        }
    }
}

class AnalyticsParamsLambda(
    private val type: AnalyticEventType,
    private val eventParams: String
) : Function1<w, w> {
    /**
     * Calls b twice on the given object and returns that same object, so calls can be chained.
     */
    override fun invoke(params: w): w {
        params.b("etarget", type.name)
        params.b("eparams", eventParams)
        return params
    }
}
