/*
 * Defines the attribute key strings attached to recorded metrics. The top-level entries are
 * general app and platform dimensions, and the nested Streams adds keys specific to streams.
 */
package com.selrinix.telemetry.metrics

enum class MetricsAttributes(val description: String) {
    Operator("operator"),
    PlatformVersion("platformVersion"),
    AppVersion("appVersion"),
    BuildNumber("buildNumber"),
    Language("language");

    enum class Streams(val description: String) {
        Sport("sport"),
        StreamProvider("streamProvider"),
        EventId("eventId"),
        LeagueId("leagueId"),
        StatusCode("statusCode"),
        StreamErrorCode("streamErrorCode"),
        IsRevamp("isRevamp"),
    }
}
