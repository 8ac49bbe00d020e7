/*
 * Asks UpdateUi for an update type off the main thread, then reacts on the main dispatcher by
 * driving the bound activity: showing the update screen, flagging an available update, or
 * resetting. The activity is held weakly and every branch is null-safe, so a missing activity
 * makes the result a no-op.
 */
package common.helpers

import android.app.Activity
import com.selrinix.updatemanager.helpers.UpdateUi
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppUpdateFacilitator(
    localConfiguration: LocalConfiguration,
    private val updaterHelper: UpdateUi,
    private val dispatcherProvider: DispatcherProvider,
    activityIn: Activity
) : ActivityBinding() {
    private val activityRef: WeakReference<Activity> = WeakReference(activityIn)
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later fetchUpdateInfo
     * calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    fun fetchUpdateInfo() {
        scope.launch {
            val status = this@AppUpdateFacilitator.updaterHelper.getUpdateType()
            withContext(dispatcherProvider.mainDispatcher) {
                // Values other than 0 to 3 match no branch and do nothing.
                when (status) {
                    0 -> {
                        activity?.run {
                            setLoading(true)
                            val facilitator = updateFacilitator
                            // Only continue while the hosting activity is still alive
                            val hostActivity = facilitator.activityRef.get()
                            // Skips the update screen once the host is collected or finishing,
                            // though loading was already set.
                            if (hostActivity != null && !hostActivity.isFinishing) {
                                facilitator.activity?.let {
                                    // Failures in showUpdateScreen are logged rather than thrown,
                                    // keeping the coroutine from failing.
                                    try {
                                        it.showUpdateScreen(null, false)
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                        }
                    }

                    1 -> {
                        activity?.onUpdateAvailable(false)
                    }

                    2 -> {
                        activity?.onUpdateAvailable(true)
                    }

                    3 -> {
                        activity?.run {
                            reset()
                        }
                    }
                }
            }
        }
    }
}
