/*
 * Names meters, with a readable display string stored for each one.
 */
package com.selrinix.telemetry.metrics

enum class Meters(val meterName: String) {
    Stream("Stream Meter"),
}
