package com.selrinix.telemetry.metrics

import com.selrinix.telemetry.metrics.log.MetricsLogger
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.data.MetricData
import io.opentelemetry.sdk.metrics.export.MetricExporter
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MetricsRecorderTest {

    private val exported = mutableListOf<MetricData>()
    private val exporter = object : MetricExporter {
        override fun getAggregationTemporality(instrumentType: InstrumentType) = AggregationTemporality.CUMULATIVE
        override fun export(metrics: Collection<MetricData>): CompletableResultCode {
            exported += metrics
            return CompletableResultCode.ofSuccess()
        }
        override fun flush(): CompletableResultCode = CompletableResultCode.ofSuccess()
        override fun shutdown(): CompletableResultCode = CompletableResultCode.ofSuccess()
    }
    private val provider = SdkMeterProvider.builder()
        .registerMetricReader(PeriodicMetricReader.builder(exporter).setInterval(1, TimeUnit.HOURS).build())
        .build()

    @After
    fun tearDown() {
        provider.shutdown()
    }

    private fun recorder(enabled: Boolean = true) =
        MetricsRecorder(provider.get("test"), provider, enabled, MetricsLogger)

    private fun exportedNames() = exported.map { it.name }.toSet()

    @Test
    fun aRecordedValueIsExportedAtOnceUnderThePrefixedNameWithItsAttributes() {
        val recorder = recorder()
        recorder.registerMetric("StartupTime", MetricType.GAUGE)
        recorder.registerMetric("Errors", MetricType.COUNTER)

        recorder.record("StartupTime", 1234.5, mapOf("screen" to "home"))
        recorder.record("Errors", 3L, emptyMap())

        val gauge = exported.last { it.name == "client_android_StartupTime" }.doubleGaugeData.points.single()
        assertEquals(1234.5, gauge.value, 0.0)
        assertEquals("home", gauge.attributes.get(AttributeKey.stringKey("screen")))
        assertEquals(3L, exported.last { it.name == "client_android_Errors" }.longSumData.points.single().value)
    }

    @Test
    fun aValueOfTheWrongTypeOrAnUnregisteredNameRecordsNothing() {
        val recorder = recorder()
        recorder.registerMetric("Errors", MetricType.COUNTER)
        recorder.registerMetric("Latency", MetricType.HISTOGRAM)

        recorder.record("Errors", 3, emptyMap())
        recorder.record("Errors", 3.0, emptyMap())
        recorder.record("Latency", 5L, emptyMap())
        recorder.record("Unknown", 1L, emptyMap())

        assertTrue(exportedNames().toString(), exportedNames().isEmpty())
    }

    @Test
    fun disabledMetricsRegisterAndRecordNothing() {
        val recorder = recorder(enabled = false)
        recorder.registerMetric("Errors", MetricType.COUNTER)

        recorder.record("Errors", 3L, emptyMap())
        provider.forceFlush().join(5, TimeUnit.SECONDS)

        assertTrue(exportedNames().toString(), exportedNames().isEmpty())
    }
}
