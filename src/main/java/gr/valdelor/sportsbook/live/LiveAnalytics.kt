/*
 * Wraps one AnalyticsEngine, exposed as a read-only property, with no behaviour.
 */
package gr.valdelor.sportsbook.live

import common.helpers.AnalyticsEngine

class LiveAnalytics(val analyticsEngine: AnalyticsEngine) {

}
