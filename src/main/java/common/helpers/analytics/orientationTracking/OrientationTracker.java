/*
 * Contract for deciding whether an orientation value is tracked and for returning its non-null
 * analytics object.
 */
package common.helpers.analytics.orientationTracking;

import org.jetbrains.annotations.NotNull;

public interface OrientationTracker {
    boolean isTracked(int orientation);

    @NotNull
    OrientationTrackingAnalytics getAnalytics(int orientation);
}
