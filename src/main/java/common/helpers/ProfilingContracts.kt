package common.helpers

import com.selrinix.logging.Logger
import com.lexisnexisrisk.threatmetrix.TMXEndNotifier
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle
import com.lexisnexisrisk.threatmetrix.TMXStatusCode
import common.activities.CommonActivity
import common.helpers.threatmetrix.ThreatMetrixProfiler
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.util.Date
import java.util.concurrent.TimeUnit

class ProfilingContracts(
    private val networkServiceController: SportsbookApi,
    private val tmxProfiling: ThreatMetrixProfiler,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val localConfiguration: TerritoryManager,
) {

    /**
     * Only results that carry a session id are handled. Only TMX_OK sends that id to the backend,
     * and other statuses are just logged with their id.
     */
    internal inner class ProfilingCallback : TMXEndNotifier {

        override fun complete(profilingResult: TMXProfilingHandle.Result) {
            if (!profilingResult.sessionID.isNullOrEmpty()) {
                val status =   when (profilingResult.status) {
                    TMXStatusCode.TMX_OK -> {
                        // Both result callbacks are empty, so a failed registration is neither
                        // retried nor logged here.
                        networkServiceController.registerUserForThreatMetrix(
                            profilingResult.sessionID,
                            {},
                            {}
                        )
                        "ok"
                    }
                    TMXStatusCode.TMX_NetworkTimeout_Error -> {
                        "Timed Out"
                    }
                    TMXStatusCode.TMX_HostNotFound_Error -> {
                        "Host Not Found error"
                    }
                    TMXStatusCode.TMX_Internal_Error -> {
                        "Internal Error"

                    }
                    TMXStatusCode.TMX_Interrupted_Error -> {
                        "Interrupted Error"

                    }
                    else -> {
                        "Other error"
                    }
                }
                Logger.logEvent(String.format("Threatmetrix Profile completed with status: %s ,and session Id: %s", status, profilingResult.sessionID))
            }
        }
    }

    /**
     * Starts tmx profiling process if necessary
     */
    fun runProfilingIfDue(activity: CommonActivity) {
        // The value is non-negative once at least 2 hours have passed since the stored TM_MILLIS.
        // For example, a stored value of 1,000,000 ms gives a first run at 8,200,000 ms. A missing
        // value counts as 0, so profiling is due.
        val now = Date().time - TimeUnit.HOURS.toMillis(2) - defaultDataStoreHelper.getLong("TM_MILLIS", 0L)
        if (now >= 0) {
            // If fetching the settings fails, profiling is not started and nothing is logged.
            networkServiceController.getThreatMetrixSettings(
                { settings ->
                    tmxProfiling.startProfiling(activity, settings, ProfilingCallback())
                },
                {}
            )
        }
    }

}
