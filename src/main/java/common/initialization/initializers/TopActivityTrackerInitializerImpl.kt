/*
 * Hooks the activity lifecycle tracker into the application so that it is called back on the
 * lifecycle events of every activity started after this runs.
 */
package common.initialization.initializers

import android.app.Application
import com.selrinix.contracts.SuspendingAction
import common.helpers.ActivityLifecycleTracker

/**
 * Registers the ActivityLifecycleTracker to track the top activity
 */
class TopActivityTrackerInitializerImpl(
    private val application: Application,
    private val topActivityTracker: ActivityLifecycleTracker,
) : SuspendingAction {
    override suspend fun execute() {
        application.registerActivityLifecycleCallbacks(topActivityTracker)
    }
}
