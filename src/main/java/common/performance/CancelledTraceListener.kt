/*
 * Reacts to the app moving to the background by closing out in-flight performance measurements
 * under one "result" attribute taken from the cancelled status. Entering the foreground does
 * nothing.
 */
package common.performance

import com.selrinix.performance.Constants
import common.helpers.ForegroundDetector

class CancelledTraceListener(
    private val performanceManager: PerformanceManager
) : ForegroundDetector.ForegroundListener {
    override fun onEnterForeground() {
        // No implementation needed
    }

    /**
     * Stops the pending Firebase traces and reports the pending Otel metrics, marking them as cancelled.
     */
    override fun onEnterBackground() {
        val cancelledAttribute = mapOf("result" to Constants.TraceStatus.CANCELLED.description)
        // Read once, so every cancelled metric shares the same end time.
        val endTime = performanceManager.timeWrapper.currentTimeMillis()
        performanceManager.firebaseEngine.run {
            timings.values.forEach { trace ->
                cancelledAttribute.forEach { (key, value) -> trace.putAttribute(key, value) }
                trace.stop()
            }
        }
        performanceManager.otelEngine.run {
            pendingMetrics.values.forEach {
                it.reportMetric(endTime, cancelledAttribute)
            }
            // Emptied after reporting so these reporters are not reported a second time on a later
            // background transition.
            pendingMetrics.clear()
        }
    }
}
