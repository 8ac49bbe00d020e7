/*
 * An event type with no fields of its own, plus a factory that builds an AnalyticsTracker. The
 * factory passes the screen name, the value and a fresh MyBetsAnalytics to
 * UtilityHelpersAnalytics.buildWrapped.
 */
package common.helpers.analytics.myBets;

import common.helpers.AnalyticsTracker;

import unnamed.UtilityHelpersAnalytics;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class MyBetsAnalytics extends AnalyticsEvent {

    public static final class Companion {
        public static AnalyticsTracker create(String screenName, String value) {
            return UtilityHelpersAnalytics.buildWrapped(screenName, value, new MyBetsAnalytics());
        }
    }
}
