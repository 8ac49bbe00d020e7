/*
 * Registered as application lifecycle callbacks, it reacts only to destruction and drops the held
 * current-activity reference when the destroyed activity is the one held; all other callbacks do
 * nothing.
 */
package common.helpers

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Clears the current activity held by [ActivityHolder] once that activity is destroyed.
 */
class ActivityLifecycleTracker(private val appProperties: ActivityHolder) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity's reference when an older activity is
        // destroyed later, and a cleared or absent reference never matches.
        if (activity == appProperties.currentActivityRef?.get()) {
            appProperties.currentActivityRef = null
        }
    }
}
