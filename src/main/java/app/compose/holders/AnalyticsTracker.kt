/*
 * Forwards each analytics event to a client-supplied handler and an optional view model sink,
 * skipping whichever is null, so a tracker built with the defaults sends nothing anywhere.
 */
package app.compose.holders

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import ag.obraria.virtualstadium.braleria.settings.AnalyticsCallbacks
import timber.log.Timber
import analytics.ObrariaAnalyticsViewModel

class AnalyticsTracker(
        val analyticsProvider: AnalyticsCallbacks = AnalyticsCallbacks(null, null, null, null),
        val analyticsSink: ObrariaAnalyticsViewModel? = null
){
    /*
    Every event is sent to two targets:
    1. AnalyticsCallbacks passed in by the implementing client
    2. the optional ObrariaAnalyticsViewModel
     */
    fun track(event: AnalyticEventType) {
        Timber.d("Sending analytics event $event")
        this.analyticsProvider.eventHandler?.let {
            it(event)
        }
        this.analyticsSink?.sendAnalyticsEvent(event)
    }

    /**
     * Same fan-out as track but without the debug log; the handler gets only the event, while the
     * messageId reaches the sink alone.
     */
    fun trackMessage(event: AnalyticEventType, messageId: String) {

        this.analyticsProvider.eventHandler?.let {
            it(event)
        }
        this.analyticsSink?.sendAnalyticsEvent(event, messageId)
    }
}
