/*
 * Describes one start attempt: the screen that asked for it and the activity it came from.
 */
package com.selrinix.appsflyer.model

import android.app.Activity
import java.lang.ref.WeakReference

class AppsFlyerStartRequest(
    val source: AppsFlyerStartSource,
    activity: Activity?,
) {
    /**
     * The activity is held through a weak reference, so get() may later return null; toString
     * reports only whether it is still reachable.
     */
    val activity = WeakReference(activity)

    override fun toString(): String =
        "AppsFlyerStartRequest(source=${source.label}, hasActivity=${activity.get() != null})"
}
