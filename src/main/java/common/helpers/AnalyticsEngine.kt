package common.helpers

import com.selrinix.analytics.model.AnalyticsEvent

/**
 * The app's analytics entry point. Callers use several names for sending one event; each hands
 * the event on to onEvent unchanged.
 */
interface AnalyticsEngine : AnalyticsEventListener {
    fun track(event: AnalyticsEvent) = onEvent(event)

    fun logEvent(event: AnalyticsEvent) = onEvent(event)

    fun sendEvent(event: AnalyticsEvent) = onEvent(event)

    fun trackEvent(event: AnalyticsEvent) = onEvent(event)
}
