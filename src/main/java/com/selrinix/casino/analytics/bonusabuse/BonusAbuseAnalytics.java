/*
 * Defines an analytics event type that adds no members to AnalyticsEvent.
 */
package com.selrinix.casino.analytics.bonusabuse;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class BonusAbuseAnalytics extends AnalyticsEvent {
}
