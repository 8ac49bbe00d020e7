/*
 * Defines an analytics event type that inherits everything from AnalyticsEvent unchanged.
 */
package com.selrinix.casino.analytics.firstdepositnotqualified;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class FirstDepositNotQualifiedAnalytics extends AnalyticsEvent {
}
