/*
 * Forwards warnings from the OpenTelemetry HTTP exporter's java.util.logging logger into Logger3.
 * flush attaches a handler once per bridge instance. The handler logs each record at WARNING or
 * above at info level. It sends each thrown exception class to Crashlytics at most once.
 */
package com.selrinix.telemetry.logging

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

internal class OtlpLogBridge : TelemetryLogSink {

    /**
     * Shared across handler calls behind a synchronized wrapper; add returns false for an
     * already-seen class name, which suppresses repeats.
     */
    private val reportedErrorTypes = Collections.synchronizedSet(mutableSetOf<String>())

    private var installed = false

    /**
     * Synchronized together with installed so that concurrent calls attach only one handler; later
     * calls only log a warning.
     */
    @Synchronized
    override fun flush() {
        if (installed) {
            Logger3.logWarn(tag = "MetricsExporter", message = "OTLP exporter log bridge already installed")
            return
        }

        Logger.getLogger("io.opentelemetry.exporter.internal.http.HttpExporter").addHandler(ExporterLogHandler())
        installed = true
        Logger3.logWarn(tag = "MetricsExporter", message = "OTLP exporter log bridge installed")
    }

    private inner class ExporterLogHandler : Handler() {

        override fun publish(record: LogRecord?) {
            // Drops lower levels, e.g. INFO (800) is below WARNING (900).
            if (record == null || record.level.intValue() < Level.WARNING.intValue()) return

            Logger3.logInfo(
                tag = "MetricsExporter",
                message = "Telemetry metric export failed: ${record.message}"
            )

            // Records without a throwable stop after the info line.
            val error = record.thrown ?: return
            // Each exception type is reported only once
            if (reportedErrorTypes.add(error.javaClass.name)) {
                Logger3.logException(
                    tag = "MetricsExporter",
                    throwable = error,
                    targets = *arrayOf(LoggerType.CRASHLYTICS)
                )
            }
        }

        override fun flush() {}

        override fun close() {}
    }
}
