/*
 * Turns Android memory callbacks and, on API 30 and later, the system's record of earlier process
 * exits into log and analytics reports. registerWith must run first: it hooks this object into the
 * application's component callbacks and, in the main process only, launches a one-time read of
 * exit history. Each trim or low-memory callback launches a coroutine on a single-lane IO
 * dispatcher, maps the platform value to an event and hands critical events to the analytics
 * logger. Exit records are compared with pid_timestamp keys held by the seen-keys store, new ones
 * are reported by reason, and then the keys of all fetched records are saved back.
 */
package com.selrinix.telemetry.memory

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.selrinix.android_utils.isMainProcess
import com.selrinix.logging.Logger3
import com.selrinix.telemetry.memory.model.ApplicationExitReason
import com.selrinix.telemetry.memory.model.MemoryPressureEvent
import com.selrinix.utils.concurrency.DispatcherProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Monitors memory pressure events and reports process exits.
 *
 * - OS memory trim callbacks and low memory events
 * - Previous process exit detection via [android.app.ActivityManager.getHistoricalProcessExitReasons] (API 30+)
 * - Exception logging via [Logger3] for crash analytics
 */
class MemoryPressureManager(
    private val logger: MemoryAnalyticsLogger,
    private val processExitReportStore: SeenExitKeysSource,
    private val applicationScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
) : ComponentCallbacks2 {

    /**
     * Capping parallelism at one keeps the coroutines launched by the memory callbacks from
     * running in parallel with each other, while still drawing threads from the IO pool.
     */
    private val dispatcher = dispatcherProvider.ioDispatcher.limitedParallelism(1)
    /**
     * Registers memory pressure callbacks and exit info listener.
     */
    fun registerWith(application: Application) {
        application.registerComponentCallbacks(this)

        // The exit-history API exists only from API 30 (R), and limiting the read to the main
        // process keeps secondary processes from reporting the same exits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && application.isMainProcess) {
            applicationScope.launch { registerProcessExitListener(application) }
        }
        Logger3.logError(
            Log.INFO,
            TAG,
            "Memory pressure monitoring registered (API ${Build.VERSION.SDK_INT})",
        )
    }

    override fun onLowMemory() {
        applicationScope.launch(dispatcher) {
            val phase = MemoryPressureEvent.ON_LOW_MEMORY.name
            Logger3.logDebug(
                tag = TAG,
                message = "onLowMemory triggered — needs emergency cleanup",
            )
            logger.logMemoryPressure(MemoryPressureEvent.ON_LOW_MEMORY)
            Logger3.logException(
                Log.INFO, TAG,
                MemoryAnalyticsLogger.LowMemoryException(phase)
            )
        }
    }

    override fun onTrimMemory(level: Int) {
        applicationScope.launch(dispatcher) {
            // Levels missing from the map fall back to UNKNOWN_TRIM_LEVEL, which only produces a
            // debug log in the branch below.
            val event = MemoryPressureEvent.map[level] ?: MemoryPressureEvent.UNKNOWN_TRIM_LEVEL
            val phase = event.name
            Logger3.logDebug(
                tag = TAG,
                message = "Memory trim requested at level: $level ($phase)",
            )

            // Only RUNNING_CRITICAL and COMPLETE reach the analytics logger; every other known
            // level stops after the debug log above.
            when (event) {
                MemoryPressureEvent.TRIM_MEMORY_RUNNING_CRITICAL, MemoryPressureEvent.TRIM_MEMORY_COMPLETE -> {
                    Logger3.logError(
                        Log.INFO,
                        TAG,
                        "memory_trim_requested — trim_level=$level, timestamp_ms=${System.currentTimeMillis()}",
                    )
                    logger.logMemoryPressure(event)
                    Logger3.logDebug(
                        tag = TAG,
                        message = "memory_critical_pressure — phase=$phase, timestamp_ms=${System.currentTimeMillis()}",
                    )
                    Logger3.logException(
                        Log.INFO, TAG,
                        MemoryAnalyticsLogger.MemoryTrimException("MEMORY_TRIM_CRITICAL: $phase")
                    )
                }
                MemoryPressureEvent.UNKNOWN_TRIM_LEVEL -> Logger3.logDebug(
                    tag = TAG,
                    message = "Unexpected trim level received: $level — no action taken",
                )
                else -> Unit
            }
        }
    }

    /**
     * Configuration changes need no handling; the override exists because ComponentCallbacks2
     * requires it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    @RequiresApi(Build.VERSION_CODES.R)
    private suspend fun registerProcessExitListener(application: Application) {
        // A missing ActivityManager ends the read silently, with nothing saved as seen.
        val am = application.getSystemService(ActivityManager::class.java) ?: return
        try {
            // Passing 0 as the pid asks for records of all the package's processes. Records from
            // other processes carry different process names and are dropped, so only main-process
            // exits are reported.
            val exitReasons = am
                .getHistoricalProcessExitReasons(application.packageName, 0, MAX_HISTORICAL_EXITS)
                .filter { info -> info.processName == application.packageName } // in case multi-process application

            processHistoricalExits(exitReasons)
            Logger3.logError(Log.INFO, TAG, "ApplicationExitInfo listener registered")
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Exception) {
            Logger3.logDebug(
                tag = TAG,
                message = "Failed to register exit info listener: ${e.message}, timestamp_ms=${System.currentTimeMillis()}",
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    internal suspend fun processHistoricalExits(exitReasons: List<ApplicationExitInfo>) {
        // Reading the keys saved by the previous pass before filtering is what keeps an exit from
        // being reported on every launch.
        val seenKeys = processExitReportStore.getSeenExitKeys()
        val newExitReasons = filterNewExitReasons(exitReasons, seenKeys)
        Logger3.logError(
            Log.INFO,
            TAG,
            "ApplicationExitInfo records fetched=${exitReasons.size}, " +
                "new=${newExitReasons.size}, " +
                "previously_seen=${seenKeys.size}",
        )
        for (info in newExitReasons) {
            val exitReason = ApplicationExitReason.map[info.reason] ?: ApplicationExitReason.UNKNOWN
            val reason = exitReason.name
            val description = info.description ?: "N/A"
            val supported = arrayOf(
                ApplicationExitReason.REASON_LOW_MEMORY, ApplicationExitReason.REASON_CRASH, ApplicationExitReason.REASON_ANR,
                ApplicationExitReason.REASON_EXCESSIVE_RESOURCE_USAGE, ApplicationExitReason.REASON_DEPENDENCY_DIED,
                ApplicationExitReason.REASON_OTHER
            )

            // Reasons outside this list, including UNKNOWN, are not reported, but their keys are
            // still saved below, so they are skipped next time too.
            if (exitReason in supported) {
                Logger3.logDebug(
                    tag = TAG,
                    message = "Process exit detected — Reason=$reason, description=$description, importance=${info.importance}, timestamp_ms=${System.currentTimeMillis()}",
                )
                when (exitReason) {
                    ApplicationExitReason.REASON_CRASH ->
                        Logger3.logDebug(TAG, "Process exit via crash: $description")

                    ApplicationExitReason.REASON_DEPENDENCY_DIED ->
                        Logger3.logDebug(TAG, "Process exit — dependency process died: $description")
                    // An OTHER exit whose description contains MemoryLimiter is reported once
                    // under REASON_MEMORY_LIMITER; continue skips the generic report by reason
                    // name below.
                    ApplicationExitReason.REASON_OTHER ->
                        if (description.contains(MEMORY_LIMITER_KEY)) {
                            logger.logProcessExit(REASON_MEMORY_LIMITER, info)
                            continue
                        } else
                            Logger3.logDebug(TAG, "Process exit REASON_OTHER: $description")
                    else -> Unit
                }
                logger.logProcessExit(reason, info)
            }
        }

        // With no records there is nothing to save, so the store keeps the set from the last
        // non-empty fetch.
        if (exitReasons.isEmpty()) {
            return
        }

        // Keys cover every fetched record, new or already seen, in fetch order, and must use the
        // same pid_timestamp form as filterNewExitReasons: pid 1234 exiting at timestamp
        // 1700000000000 gives 1234_1700000000000. Changing only one of the two formats would make
        // every record look new.
        val allKeys = exitReasons.mapTo(LinkedHashSet()) { info ->
            "${info.pid}_${info.timestamp}"
        }
        processExitReportStore.saveSeenExitKeys(allKeys)
    }

    /**
     * Filters out exit reasons that were already processed in a previous session,
     * using the persisted set of seen exit keys (pid_timestamp).
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun filterNewExitReasons(
        reasons: List<ApplicationExitInfo>,
        seenKeys: Set<String>,
    ): List<ApplicationExitInfo> {
        return reasons.filter { info ->
            "${info.pid}_${info.timestamp}" !in seenKeys
        }
    }

    private companion object {
        private const val TAG = "MemoryTelemetry"
        private const val MAX_HISTORICAL_EXITS = 10
        private const val MEMORY_LIMITER_KEY = "MemoryLimiter"
        private const val REASON_MEMORY_LIMITER = "MEMORY_LIMITER_ANDROID17"
    }
}
