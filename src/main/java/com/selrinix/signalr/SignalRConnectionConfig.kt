/*
 * Immutable data class bundling two URLs with defaulted numeric, cookie and retry settings for a
 * hub connection; only baseUrl and hubUrl must be given.
 */
package com.selrinix.signalr

data class SignalRConnectionConfig(
    val baseUrl: String,
    val hubUrl: String,
    val reconnectIntervalMilliseconds: Long = 5000,
    val retryAttemptsForLogging: Long = 3,
    val idleBeforeFirstRetryMilliSeconds: Long = 1000,
    val needsCookies: Boolean = true,
    val extraParams: String? = null,
    val hubServerTimeoutMillis: Long = 60000,
    val hubKeepAliveIntervalMillis: Long = 15000,
    val withRetryPolicy: Boolean = true
)
