/*
 * Concrete AnalyticsEvent with no added members, which AnalyticsTracker creates when given none.
 */
package common.helpers

import com.selrinix.analytics.model.AnalyticsEvent

class DefaultAnalyticsModel : AnalyticsEvent()
