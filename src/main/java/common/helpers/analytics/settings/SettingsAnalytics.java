/*
 * Declares a final AnalyticsEvent subtype that adds no fields or methods of its own.
 */
package common.helpers.analytics.settings;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class SettingsAnalytics extends AnalyticsEvent {
}
