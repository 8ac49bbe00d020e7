package com.selrinix.telemetry.metrics

import com.selrinix.telemetry.metrics.log.MetricsLogger
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.data.MetricData
import io.opentelemetry.sdk.metrics.export.MetricExporter
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration

class MetricsRecorderTest {

    private val exports = mutableListOf<List<MetricData>>()

    private val exporter = object : MetricExporter {
        override fun export(metrics: Collection<MetricData>): CompletableResultCode {
            exports += metrics.toList()
            return CompletableResultCode.ofSuccess()
        }

        override fun flush(): CompletableResultCode = CompletableResultCode.ofSuccess()
        override fun shutdown(): CompletableResultCode = CompletableResultCode.ofSuccess()
        override fun getAggregationTemporality(instrumentType: InstrumentType) = AggregationTemporality.CUMULATIVE
    }

    private val provider = SdkMeterProvider.builder()
        .registerMetricReader(PeriodicMetricReader.builder(exporter).setInterval(Duration.ofHours(1)).build())
        .build()

    private fun recorder(enabled: Boolean = true) = MetricsRecorder(provider.get("test"), provider, enabled, MetricsLogger)

    /** Points of the last export: metric name to (attribute "operator", value). */
    private fun lastExport(): Map<String, List<Pair<String?, Number>>> = exports.last().associate { metric ->
        metric.name to metric.data.points.map { point ->
            val value: Number = when (point) {
                is io.opentelemetry.sdk.metrics.data.LongPointData -> point.value
                is io.opentelemetry.sdk.metrics.data.DoublePointData -> point.value
                is io.opentelemetry.sdk.metrics.data.HistogramPointData -> point.sum
                else -> error("unexpected point $point")
            }
            point.attributes.get(io.opentelemetry.api.common.AttributeKey.stringKey("operator")) to value
        }
    }

    @Test
    fun aRegisteredMetricIsRecordedWithItsAttributesUnderThePrefixedNameAndFlushed() {
        val recorder = recorder()
        recorder.registerMetric("TotalBusinessErrors", MetricType.COUNTER)
        recorder.registerMetric("AppStart", MetricType.GAUGE)
        recorder.record("TotalBusinessErrors", 2L, mapOf("operator" to "GR"))
        recorder.record("AppStart", 1500.0, mapOf("operator" to "GR"))

        assertEquals(2, exports.size)
        assertEquals(
            mapOf(
                "client_android_TotalBusinessErrors" to listOf("GR" to 2L),
                "client_android_AppStart" to listOf("GR" to 1500.0),
            ),
            lastExport(),
        )
    }

    @Test
    fun aValueOfTheWrongTypeIsDroppedWithoutAnExport() {
        val recorder = recorder()
        recorder.registerMetric("Errors", MetricType.COUNTER)
        recorder.registerMetric("Duration", MetricType.HISTOGRAM)
        recorder.record("Errors", 1.0, emptyMap())
        recorder.record("Errors", 1, emptyMap())
        recorder.record("Duration", 3L, emptyMap())

        assertEquals(0, exports.size)
    }

    @Test
    fun anUnregisteredNameRecordsNothingButStillFlushes() {
        val recorder = recorder()
        recorder.registerMetric("Errors", MetricType.UP_DOWN_COUNTER)
        recorder.record("Errors", 1L, mapOf("operator" to "GR"))
        recorder.record("Unknown", 5L, mapOf("operator" to "GR"))
        recorder.record("client_android_Errors", 5L, mapOf("operator" to "GR"))

        assertEquals(3, exports.size)
        assertEquals(mapOf("client_android_Errors" to listOf("GR" to 1L)), lastExport())
    }

    @Test
    fun aDisabledRecorderRegistersAndRecordsNothing() {
        val recorder = recorder(enabled = false)
        recorder.registerMetric("Errors", MetricType.COUNTER)
        recorder.record("Errors", 1L, emptyMap())

        assertEquals(0, exports.size)
    }
}
