/*
 * Declares a final AnalyticsEvent subtype that adds no fields or methods of its own.
 */
package common.helpers.analytics.coupon;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class CouponAnalytics extends AnalyticsEvent {
}
