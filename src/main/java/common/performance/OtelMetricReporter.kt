/*
 * Records one gauge value for a timed operation under its tag, with attributes fixed at
 * construction plus any added when reporting. The recorder is fetched through a provider on each
 * report, so a recorder that appears after construction is still used. When it is absent, only a
 * debug log explains why.
 */
package common.performance

import com.selrinix.logging.Logger
import com.selrinix.performance.Constants
import com.selrinix.telemetry.metrics.MetricType
import com.selrinix.telemetry.metrics.MetricsAttributes
import com.selrinix.telemetry.metrics.MetricsRecorder
import com.selrinix.territories.repository.TerritoriesRepository
import common.helpers.LocalConfiguration

class OtelMetricReporter(
    localConfiguration: LocalConfiguration,
    private val tag: String,
    private val metricsManagerProvider: () -> MetricsRecorder?,
    var startTime: Long,
    private val metricsEnabled: Boolean,
    private val initializationFailedProvider: () -> Boolean,
    private val territoriesRepository: TerritoriesRepository
) {

    /**
     * Operator prefers the territory's company code, then its country, then "N/A"; a missing
     * territory also logs a warning.
     */
    private val attributes = buildMap {
        val territory = territoriesRepository.getDestinationTerritory()
        if (territory != null) {
            put(MetricsAttributes.Operator.description, territory.companyCode ?: territory.country ?: "N/A")
        } else {
            Logger.logWarn("Local Configuration last saved territory is null. Adding N/A for now.")
            put(MetricsAttributes.Operator.description, "N/A")
        }
        put(MetricsAttributes.AppVersion.description, "3.131.1")
    }.toMutableMap()

    fun reportMetric(endTime: Long, customAttributes: Map<String, String>?) {
        // Custom entries overwrite same-named keys and stay in the map for later calls.
        customAttributes?.let { attributes.putAll(it) }
        val timeToRegister = when {
            // Any attribute value equal to the time-out status replaces the elapsed time with the
            // fixed 10_000.0; otherwise startTime 1000 and endTime 1450 give 450.0.
            attributes.containsValue(Constants.TraceStatus.TIME_OUT.description) -> 10_000.0
            else -> (endTime.toDouble() - startTime).toDouble()
        }
        val metricAttributes = attributes.toMap()
        val metricsManager = metricsManagerProvider()
        if (metricsManager != null) {
            metricsManager.registerMetric(tag, MetricType.GAUGE)
            metricsManager.record(tag, timeToRegister, metricAttributes)
            Logger.log(4, "AppPerformance", "Otel Metric for $tag is $timeToRegister Attributes: $metricAttributes")
        } else {
            // Checked in this order, so disabled metrics are reported before a failed
            // initialization, and missing consent is assumed only when neither holds.
            val reason = when {
                !metricsEnabled -> "metrics collection is disabled"
                initializationFailedProvider() -> "MetricsManager failed to initialize"
                else -> "consent not granted"
            }
            Logger.logDebug("AppPerformance", "Otel Metric is not sent for $tag: $reason")
        }
    }
}
