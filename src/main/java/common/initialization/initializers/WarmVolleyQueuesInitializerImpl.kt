/*
 * Forces creation of the lazily built request queues held by the cache and deferred request
 * managers, then logs one info line that reports for each whether it already existed.
 */
package common.initialization.initializers

import android.util.Log
import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger
import common.network.CacheRequestManager
import common.network.DeferredRequestManager

/**
 * Touches the two lazy Volley request queues so they are created, and logs whether each
 * one was already initialized.
 */
class WarmVolleyQueuesInitializerImpl : SuspendingAction {
    override suspend fun execute() {
        // isInitialized is checked before value is touched, because reading value creates the
        // queue and would make the report always say already initialized.
        val customWarmed =
            if (CacheRequestManager.getInstance().requestQueue.isInitialized()) {
                "already initialized"
            } else {
                CacheRequestManager.getInstance().requestQueue.value
                "warmed"
            }
        val betslipWarmed =
            if (DeferredRequestManager.getInstance().requestQueue.isInitialized()) {
                "already initialized"
            } else {
                DeferredRequestManager.getInstance().requestQueue.value
                "warmed"
            }
        // Example output when only the betslip queue existed beforehand: custom=warmed,
        // betslip=already initialized.
        Logger.logWarn(
            Log.INFO,
            TAG,
            "Volley queues warm-up: custom=${customWarmed}, betslip=${betslipWarmed}",
        )
    }

    companion object {
        private const val TAG = "AppInitializers"
    }
}
