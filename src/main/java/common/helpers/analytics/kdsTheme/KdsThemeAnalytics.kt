/*
 * Wraps an analytics listener and passes each event it is given to that listener's onEvent,
 * unchanged.
 */
package common.helpers.analytics.kdsTheme

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import common.helpers.DebugBuildChecker

class KdsThemeAnalytics (
    private val buildConfigWrapper: DebugBuildChecker,
    private val analytics: AnalyticsEventListener
) {
    fun sendEvent(analyticsEvent: AnalyticsEvent) {
            analytics.onEvent(analyticsEvent)

    }
}
