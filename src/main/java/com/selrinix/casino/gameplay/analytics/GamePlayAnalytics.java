/*
 * Declares an analytics event type that adds nothing to AnalyticsEvent.
 */
package com.selrinix.casino.gameplay.analytics;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class GamePlayAnalytics extends AnalyticsEvent {
}
