/*
 * Declares a memberless final AnalyticsEvent subtype that relies entirely on the base class.
 */
package common.helpers.analytics.virtualStadium;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class VirtualStadiumAnalytics extends AnalyticsEvent {
}
