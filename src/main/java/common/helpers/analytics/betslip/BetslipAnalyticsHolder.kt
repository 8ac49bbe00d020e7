/*
 * Wraps an AnalyticsEventListener as one read-only property, with no behaviour.
 */
package common.helpers.analytics.betslip

import common.helpers.AnalyticsEventListener

class BetslipAnalyticsHolder(val analyticsEngine: AnalyticsEventListener)
