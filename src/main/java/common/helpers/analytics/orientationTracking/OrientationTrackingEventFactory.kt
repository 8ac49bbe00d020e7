/*
 * Builds orientation events for one screen label. Only isTracked reads or writes state, and
 * getAnalytics uses none.
 */
package common.helpers.analytics.orientationTracking

import android.content.res.Configuration

class OrientationTrackingEventFactory(
    private val orientationTrackingLabel: OrientationTrackingAnalytics.OrientationTrackingLabel
) : OrientationTracker {
    /**
     * -1 matches no Configuration orientation constant, so the first isTracked call returns true.
     */
    private var lastOrientation: Int = -1

    override fun getAnalytics(orientation: Int): OrientationTrackingAnalytics {
        val value = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            OrientationTrackingAnalytics.OrientationTrackingValue.LANDSCAPE
        } else {
            OrientationTrackingAnalytics.OrientationTrackingValue.PORTRAIT
        }
        return orientationTrackingAnalytic(
            orientationTrackingValue = value,
            orientationTrackingLabel = orientationTrackingLabel
        )
    }

    /**
     * Records each reading as a side effect, so a second call with the same value returns false.
     */
    override fun isTracked(orientation: Int): Boolean {
        val shouldTrack = lastOrientation != orientation
        lastOrientation = orientation

        return shouldTrack
    }
}
