/*
 * Sink for telemetry logs that exposes a single flush operation.
 */
package com.selrinix.telemetry.logging;

public interface TelemetryLogSink {
    void flush();
}
