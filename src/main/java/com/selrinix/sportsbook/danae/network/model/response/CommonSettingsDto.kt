/*
 * Server-sent settings for a hub connection and a layout path, parsed by Gson into nullable
 * private fields and read through non-null getters. Each getter returns its field or, when that
 * field is null, the same literal used as its constructor default, so callers never handle nulls.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Defaults here cover keys that are absent from the JSON. A key sent as null still stores null,
 * and the getters below replace it.
 */
data class CommonSettingsDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false,
    @SerializedName("hubPath")
    private val _hubPath: String? = "contenthub",
    @SerializedName("layoutPath")
    private val _layoutPath: String? = "danae-webapi/api/layout/live",
    @SerializedName("hubSkipNegotiation")
    private val _hubSkipNegotiation: Boolean? = false,
    @SerializedName("hubRetryAttemptsForLogging")
    private val _hubRetryAttemptsForLogging: Int? = 20,
    @SerializedName("hubReconnectIntervalMillis")
    private val _hubReconnectIntervalMillis: Long? = 6_000,
    @SerializedName("hubIdleBeforeFirstRetryMillis")
    private val _hubIdleBeforeFirstRetryMillis: Long? = 5_000,
    @SerializedName("hubServerTimeoutMillis")
    private val _hubServerTimeoutMillis: Long? = 60_000,
    @SerializedName("hubKeepAliveIntervalMillis")
    private val _hubKeepAliveIntervalMillis: Long? = 30_000,
    @SerializedName("language")
    private val _language: Int? = 1,
    @SerializedName("operator")
    private val _operator: Int? = 4
) {
    /**
     * A default has to change both here and in the matching constructor parameter; otherwise
     * absent keys and null keys give different values.
     */
    val enabled: Boolean get() = _enabled ?: false
    val hubPath: String get() = _hubPath ?: "contenthub"
    val layoutPath: String get() = _layoutPath ?: "danae-webapi/api/layout/live"
    val hubSkipNegotiation: Boolean get() = _hubSkipNegotiation ?: false
    val hubRetryAttemptsForLogging: Int get() = _hubRetryAttemptsForLogging ?: 20
    /**
     * For example, "hubReconnectIntervalMillis": null yields 6_000 milliseconds, which is six
     * seconds.
     */
    val hubReconnectIntervalMillis: Long get() = _hubReconnectIntervalMillis ?: 6_000
    val hubIdleBeforeFirstRetryMillis: Long get() = _hubIdleBeforeFirstRetryMillis ?: 5_000
    val hubServerTimeoutMillis: Long get() = _hubServerTimeoutMillis ?: 60_000
    val hubKeepAliveIntervalMillis: Long get() = _hubKeepAliveIntervalMillis ?: 30_000
    val language: Int get() = _language ?: 1
    val operator: Int get() = _operator ?: 4
}
