/*
 * Builds an analytics error event that uses the error location as its description and the
 * notification center context as extra context, and returns only the built event.
 */
package notificationCenter.core.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import common.helpers.buildAnalyticsTracker

object ErrorTracker {
    fun createErrorEvent(errorLocation: String, context: NotificationCenterAnalyticsContext): AnalyticsEvent {
        return buildAnalyticsTracker(null) {
            errorEvent = error {
                errorDescription = errorLocation
                this.additionalAnalyticsContext = context
            }
        }.analyticsEvent
    }
}
