/*
 * A final AnalyticsEvent subtype with no members; all behaviour is inherited unchanged.
 */
package common.helpers.analytics.sportsfragment;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class SportsFragmentAnalytics extends AnalyticsEvent {
}
