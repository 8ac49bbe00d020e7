/*
 * Defines an analytics event type that adds nothing beyond AnalyticsEvent itself.
 */
package com.selrinix.casino.analytics.bonusabuseopenbets;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class BonusAbuseOpenBetsAnalytics extends AnalyticsEvent {
}
