/*
 * Defines an analytics event type with no members of its own beyond AnalyticsEvent.
 */
package com.selrinix.casino.analytics.bonuscancellation;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class BonusCancellationAnalytics extends AnalyticsEvent {
}
