/*
 * Builds OpenTelemetry instruments by name and records values on them, then flushes the meter
 * provider after each record. registerMetric must be called for a name before record: it builds
 * the instrument from meter under a prefixed name and caches it under the unprefixed name. record
 * then finds the instrument in that cache and acts according to its runtime type. When enabled is
 * false, both methods only log and return.
 */
package com.selrinix.telemetry.metrics

import com.selrinix.telemetry.metrics.log.MetricsLogger
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.metrics.DoubleGauge
import io.opentelemetry.api.metrics.DoubleHistogram
import io.opentelemetry.api.metrics.LongCounter
import io.opentelemetry.api.metrics.LongUpDownCounter
import io.opentelemetry.api.metrics.Meter
import io.opentelemetry.sdk.metrics.SdkMeterProvider

class MetricsRecorder(
    internal val meter: Meter,
    internal val meterProvider: SdkMeterProvider,
    internal val enabled: Boolean,
    logger: MetricsLogger,
) {
    /**
     * Values are whatever type registerMetric built, so record checks the type at runtime;
     * registering the same name again replaces the earlier instrument.
     */
    private val instruments: MutableMap<String, Any> = mutableMapOf()

    fun record(metricName: String, value: Number, metricsAttributes: Map<String, String>) {
        if (!enabled) {
            MetricsLogger.logInfo("Metrics are disabled")
            return
        }
        // Each map entry becomes a string attribute, and an empty map gives empty attributes.
        val attributes = Attributes.builder().apply {
            metricsAttributes.forEach { (key, value) ->
                this.put(AttributeKey.stringKey(key), value)
            }
        }.build()
        // Counters take only Long values, while gauges and histograms take only Double. For
        // example, passing the Int 1 to a counter logs a failure and returns without flushing. An
        // unregistered name logs a failure but still continues to the log and flush below.
        when (val instrument = instruments[metricName]) {
            is LongCounter -> {
                when (value) {
                    is Long -> instrument.add(value, attributes)
                    else -> return MetricsLogger.logFailure("Metric value must be of type Long")
                }
            }

            is DoubleGauge -> {
                when (value) {
                    is Double -> instrument.set(value, attributes)
                    else -> return MetricsLogger.logFailure("Metric value must be of type Double")
                }
            }

            is DoubleHistogram -> {
                when (value) {
                    is Double -> instrument.record(value, attributes)
                    else -> return MetricsLogger.logFailure("Metric value must be of type Double")
                }
            }

            is LongUpDownCounter -> {
                when (value) {
                    is Long -> instrument.add(value, attributes)
                    else -> return MetricsLogger.logFailure("Metric value must be of type Long")
                }
            }

            else -> {
                MetricsLogger.logFailure("Metric not found")
            }
        }
        MetricsLogger.logInfo("Log Metric: $metricName")
        // Makes each reader registered with the provider run its forceFlush, so OtlpMetricExporter
        // collects and exports at this point.
        meterProvider.forceFlush()
    }

    fun registerMetric(metricName: String, type: MetricType) {
        if (!enabled) {
            MetricsLogger.logInfo("Metrics are disabled")
            return
        }
        // For example, "TotalBusinessErrors" becomes the instrument name
        // client_android_TotalBusinessErrors, while the cache key stays unprefixed.
        val name = "client_android_${metricName}"
        val instrument = when (type) {
            // The default builders give a Long counter, a Double gauge, a Double histogram and a
            // Long up-down counter, which matches the value types record accepts.
            MetricType.COUNTER -> meter.counterBuilder(name).build()
            MetricType.GAUGE -> meter.gaugeBuilder(name).build()
            MetricType.HISTOGRAM -> meter.histogramBuilder(name).build()
            MetricType.UP_DOWN_COUNTER -> meter.upDownCounterBuilder(name).build()
        }
        MetricsLogger.logInfo("Register Metric: $metricName")
        instruments[metricName] = instrument
    }
}
