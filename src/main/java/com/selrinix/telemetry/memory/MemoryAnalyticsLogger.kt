package com.selrinix.telemetry.memory

import android.app.ApplicationExitInfo
import com.selrinix.logging.Logger3
import com.selrinix.telemetry.memory.model.MemoryPressureEvent

/**
 * Centralized logging dispatcher for memory-related telemetry events.
 *
 * Responsible for reporting process exits and memory pressure readings.
 */
object MemoryAnalyticsLogger {

    /**
     * Logs a process exit incident context and records it as a synthetic exception.
     *
     * @param incident Descriptive name for the process exit incident.
     * @param exitInfo Context from the OS exit event containing reason and status.
     */
    fun logProcessExit(incident: String, exitInfo: ApplicationExitInfo) {
        // Wall-clock time, captured when logging runs rather than when the process exited.
        val timestamp = System.currentTimeMillis()
        
        Logger3.logDebug(
            tag = "MemoryTelemetry",
            message = "PROCESS_EXIT_$incident — context=$exitInfo, timestamp_ms=$timestamp"
        )

        // A ProcessExitException is built here only to carry the incident name to the exception
        // log.
        Logger3.logException(
            tag = "MemoryTelemetry",
            throwable = ProcessExitException(incident)
        )
    }

    /**
     * Logs the current heap usage together with the memory pressure level.
     *
     * @param trimLevel The severity of the memory pressure event.
     */
    fun logMemoryPressure(trimLevel: MemoryPressureEvent) {
        // Measures only the Java heap of this process, not native or total device memory.
        val runtime = Runtime.getRuntime()
        // Used heap is allocated minus free, e.g. 200 MB total and 50 MB free gives 150 MB used.
        val used = runtime.totalMemory() - runtime.freeMemory()
        val max = runtime.maxMemory()
        // Integer division truncates the result, e.g. 150 MB of 512 MB gives 29, not 29.3.
        val percent = used * 100 / max
        
        Logger3.logError(
            tag = "MemoryTelemetry",
            message = "${trimLevel.name} — Memory: $used/$max bytes ($percent%)"
        )
    }

    /**
     * Base class for memory-related telemetry exceptions.
     */
    abstract class MemoryTelemetryException(message: String) : Exception(message)

    /**
     * Exception representing a specific process exit incident.
     */
    class ProcessExitException(incident: String) : MemoryTelemetryException(incident)

    /**
     * Exception representing low memory conditions.
     */
    class LowMemoryException(message: String) : MemoryTelemetryException(message)

    /**
     * Exception representing memory trim events.
     */
    class MemoryTrimException(message: String) : MemoryTelemetryException(message)
}
