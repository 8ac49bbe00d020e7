package common.helpers

import com.selrinix.analytics.model.AnalyticsEvent

/**
 * @param model Instance of AnalyticsEvent to apply tracking events on
 * @param builder AnalyticsTracker builder function that modifies the tracking event details
 * */
fun buildAnalyticsTracker(
    model: AnalyticsEvent?,
    builder: CasinoCallbacks.() -> Unit
): AnalyticsTracker {
    // The builder runs once on the new tracker, and the same tracker is returned.
    return AnalyticsTracker(model).apply(builder)
}

/** The builder under the name most callers give it. */
object AnalyticsTrackerBuilder {
    fun buildAnalyticsTracker(model: AnalyticsEvent?, builder: CasinoCallbacks.() -> Unit): AnalyticsTracker =
        common.helpers.buildAnalyticsTracker(model, builder)
}
