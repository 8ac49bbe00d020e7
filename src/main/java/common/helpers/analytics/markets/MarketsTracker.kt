/*
 * Holds an AnalyticsEventListener passed in at construction, exposed as analyticsEngine.
 */
package common.helpers.analytics.markets

import common.helpers.AnalyticsEventListener

class MarketsTracker(val analyticsEngine: AnalyticsEventListener)
