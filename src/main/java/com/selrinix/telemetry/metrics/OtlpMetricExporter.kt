/*
 * Wraps an OTLP HTTP metric exporter as a MetricReader that exports only when forceFlush is
 * called. The SDK passes it a CollectionRegistration through register. forceFlush collects all
 * metrics from that registration and hands them to the delegate. Aggregation temporality and
 * shutdown are passed straight to the delegate.
 */
package com.selrinix.telemetry.metrics

import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.data.MetricData
import io.opentelemetry.sdk.metrics.export.CollectionRegistration
import io.opentelemetry.sdk.metrics.export.MetricReader

internal class OtlpMetricExporter internal constructor(
    delegate: OtlpHttpMetricExporter
) : MetricReader {
    private val delegate: OtlpHttpMetricExporter
    /**
     * Stays null until the meter provider registers this reader.
     */
    private var registration: CollectionRegistration? = null

    init {
        this.delegate = delegate
    }

    override fun getAggregationTemporality(instrumentType: InstrumentType): AggregationTemporality {
        return delegate.getAggregationTemporality(instrumentType)
    }

    override fun register(registration: CollectionRegistration) {
        this.registration = registration
    }

    override fun forceFlush(): CompletableResultCode {
        val reader: CollectionRegistration? = registration
        if (reader != null) {
            val metrics: Collection<MetricData> = reader.collectAllMetrics()
            // The delegate's result code is returned as is, so the caller sees whether the export
            // succeeded or failed.
            return delegate.export(metrics)
        } else {
            // Before register has been called there is nothing to collect, so the flush reports
            // success without exporting anything.
            return CompletableResultCode.ofSuccess()
        }
    }

    override fun shutdown(): CompletableResultCode {
        // Shuts down only the delegate; the stored registration is kept.
        return delegate.shutdown()
    }
}
