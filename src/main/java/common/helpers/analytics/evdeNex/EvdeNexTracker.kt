/*
 * Wraps an AnalyticsEventListener, exposed as the public analyticsEngine property.
 */
package common.helpers.analytics.evdeNex

import common.helpers.AnalyticsEventListener

class EvdeNexTracker(val analyticsEngine: AnalyticsEventListener) {
}
