/*
 * Builds a Sportsbook view-all analytics event: trackEvent wraps its arguments in a
 * SportsbookViewAllEvent, hands it to AnalyticsTrackerBuilder.buildAnalyticsTracker and returns
 * that result's model.
 */
package common.helpers.analytics.sbViewAll

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsTrackerBuilder

internal object SbViewAllEventTracker {

    /**
     * The caller's label goes into the event model, while the builder itself receives a null
     * label; value, content and extra default to null.
     */
    @JvmStatic
    fun trackEvent(
        action: String,
        pageType: String,
        label: String,
        campaign: String?,
        source: String?,
        medium: String?,
        value: String? = null,
        content: String? = null,
        extra: String? = null,
    ): AnalyticsEvent = AnalyticsTrackerBuilder.buildAnalyticsTracker(
        label = null, eventModel = SportsbookViewAllEvent(
            action = action,
            pageType = pageType,
            label = label,
            value = value,
            campaign = campaign,
            source = source,
            medium = medium,
            content = content,
            extra = extra
        )
    ).model
}
