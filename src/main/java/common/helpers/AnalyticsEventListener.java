/*
 * Callback that receives a single non-null analytics event through its one method.
 */
package common.helpers;

import com.selrinix.analytics.model.AnalyticsEvent;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsEventListener {
    void onEvent(@NotNull AnalyticsEvent analyticsEvent);
}
