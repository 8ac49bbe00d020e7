/*
 * Wires stream telemetry into a consent-aware metrics manager and forwards counters to it. At
 * construction it logs the enablement flag and the endpoint. It then hands
 * consentAwareMetricsManager.start a block that validates the endpoint from the live config and
 * builds a manager through MetricsFactory, or returns null to leave metrics off. Every later call
 * goes through consentAwareMetricsManager.metrics, so registerMetric and logMetric do nothing
 * while it is null. Enablement is always read from cachedConfiguration, but the endpoint used to
 * build the manager comes from config.
 */
package common.helpers

import android.util.Log
import com.selrinix.logging.Logger3
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.telemetry.metrics.Meters
import com.selrinix.telemetry.metrics.MetricType
import com.selrinix.telemetry.metrics.factory.MetricsFactory
import com.selrinix.telemetry.metrics.factory.MetricsManagerConfig
import com.selrinix.telemetry.metrics.factory.MetricsManagerResult
import common.performance.ConsentAwareMetricsManager

class StreamMetricsReporter(
    internal val localConfiguration: LocalConfiguration,
    private val consentAwareMetricsManager: ConsentAwareMetricsManager,
    private val metricsManagerFactory: MetricsFactory,
) {

    init {
        logMessage("isStreamMetricsEnabled: ${isStreamMetricsEnabled()}")
        logMessage("getStreamMetricsEndpoint: ${localConfiguration.cachedConfiguration?.customMetricsConfig?.getBaseUrl() ?: ""}")
        consentAwareMetricsManager.start {
            // A missing metrics config gives an empty url, which fails validation: no manager.
            val url = localConfiguration.config?.customMetricsConfig?.getBaseUrl() ?: ""
            if (!ServiceUrlBuilder.UrlValidator.isValidHttpUrl(url)) {
                logMessage("Invalid metrics endpoint url.")
                null
            } else when (val result = metricsManagerFactory.create(MetricsManagerConfig(url, Meters.Stream.meterName, isStreamMetricsEnabled()))) {
                is MetricsManagerResult.Success -> result.manager.also {
                    logMessage("MetricsManager initialized successfully (enabled=${isStreamMetricsEnabled()}).")
                }
                // Skipped and Failure both yield null, so hasMetricsClient stays false; the two
                // differ only in the logged message.
                MetricsManagerResult.Skipped -> null.also { logMessage("No trust manager available \u2014 skipping metrics.") }
                MetricsManagerResult.Failure -> null.also { logMessage("MetricsManager failed to initialize.") }
            }
        }
    }

    fun hasMetricsClient(): Boolean {
        return consentAwareMetricsManager.metrics != null
    }

    /**
     * Both the streams flag and the OTel flag must be true; a missing cached config or metrics
     * section makes this false.
     */
    fun isStreamMetricsEnabled(): Boolean {
        localConfiguration.run {
            return cachedConfiguration?.customMetricsConfig?.getStreamsMetricsEnabled() == true &&
                    cachedConfiguration?.customMetricsConfig?.getOtelEnabled() == true
        }
    }

    fun logMetric(metricName: String, metricsAttributes: Map<String, String>) {
        consentAwareMetricsManager.metrics?.run {
            // Each call counts one occurrence, since the value is fixed at 1; callers describe the
            // event only through the attribute map.
            record(metricName, 1L, metricsAttributes)
            logMessage("logMetric: $metricName")
            for (entry in metricsAttributes.entries) {
                logMessage("attribute [${entry.key}]: ${entry.value}")
            }
        }
    }

    fun registerMetric(metricName: String, type: MetricType) {
        consentAwareMetricsManager.metrics?.run {
            registerMetric(metricName, type)
            logMessage("registerMetric: $metricName")
        }
    }

    private companion object {
        fun logMessage(message: String?) {
            Logger3.log(
                Log.INFO,
                StreamMetricsReporter::class.java.simpleName,
                message ?: ""
            )
        }
    }
}
