package unnamed

import androidx.compose.foundation.layout.g2
import common.helpers.AnalyticsTracker
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.analytics.myBets.MyBetsAnalytics

// The my-bets tracker builder that stood in UtilityHelpers (moved unchanged): it reads
// common.helpers.AnalyticsTrackerBuilder.create (declared by no file: AnalyticsTrackerBuilder.kt holds
// buildAnalyticsTracker) and the merged lambda androidx.compose.foundation.layout.g2 (not in the build), so it
// stands apart from the holder until they are. Callers: MyBetsAnalytics.java, SettledBetFilter.kt.
class UtilityHelpersAnalytics {
    companion object {
@JvmStatic
fun buildWrapped(
    globalName: String,
    specificName: String,
    analytics: MyBetsAnalytics
): AnalyticsTracker {
    return AnalyticsTrackerBuilder.buildAnalyticsTracker(analytics) { g2(globalName, specificName, 10).invoke(this) }
}
    }
}
