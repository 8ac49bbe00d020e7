/*
 * Application lifecycle callback that reacts only to the first activity resume it sees and ignores
 * every other lifecycle event.
 */
package com.selrinix.startup.runtime

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Unregisters itself on the first activity resume, then calls [onResumed].
 */
public class OneShotResumeCallback(
    private val application: Application,
    private val onResumed: () -> Unit,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        // Unregistering before onResumed means later resumes never reach this object, so onResumed
        // runs at most once per registration.
        application.unregisterActivityLifecycleCallbacks(this)
        onResumed()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
