/*
 * Holds one AnalyticsEventListener, set once in the constructor and exposed as a Java-visible
 * field.
 */
package gr.valdelor.sportsbook.viewholders.events

import common.helpers.AnalyticsEventListener

class EventAnalyticsHolder {
    @JvmField
    val analyticsEngine: AnalyticsEventListener
    constructor(analyticsEngine: AnalyticsEventListener) {
        this.analyticsEngine = analyticsEngine
    }
}
