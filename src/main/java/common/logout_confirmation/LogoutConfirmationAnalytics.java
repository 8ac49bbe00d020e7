/*
 * Empty final subtype of AnalyticsEvent that adds no fields or methods.
 */
package common.logout_confirmation;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class LogoutConfirmationAnalytics extends AnalyticsEvent {
}
