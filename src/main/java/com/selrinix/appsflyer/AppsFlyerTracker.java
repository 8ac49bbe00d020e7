/*
 * Declares AppsFlyer tracking operations: sending a start request, setting user and customer
 * identifiers, and forwarding analytics events.
 */
package com.selrinix.appsflyer;

import com.selrinix.analytics.model.AnalyticsEvent;
import com.selrinix.appsflyer.model.AppsFlyerStartRequest;

import org.jetbrains.annotations.NotNull;

public interface AppsFlyerTracker {

    void trackEvent(@NotNull AppsFlyerStartRequest startRequest);

    void setUserId(@NotNull String userId);

    void setCustomerId(@NotNull String CustomerId);

    void trackAnalyticsEvent(@NotNull AnalyticsEvent analyticsEvent);
}
