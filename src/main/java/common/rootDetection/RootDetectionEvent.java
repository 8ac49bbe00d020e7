/*
 * Declares an analytics event type with no fields or behaviour of its own.
 */
package common.rootDetection;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class RootDetectionEvent extends AnalyticsEvent {}
