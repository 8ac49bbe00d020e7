/*
 * Holds the danae hub connection and layout settings; each is nullable, and its default applies
 * only when the argument is omitted.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeConfig(
    private val _enabled: Boolean? = false,
    private val _hubPath: String? = "contenthub",
    private val _layoutPath: String? = "danae-webapi/api/layout/live",
    private val _hubSkipNegotiation: Boolean? = true,
    private val _hubRetryAttemptsForLogging: Int? = 20,
    private val _hubReconnectIntervalMillis: Long? = 6000L,
    private val _hubIdleBeforeFirstRetryMillis: Long? = 5000L,
    private val _hubServerTimeoutMillis: Long? = 60000L,
    private val _hubKeepAliveIntervalMillis: Long? = 30000L,
    private val _language: Int? = 1,
    private val _operator: Int? = 4
) {
    /**
     * Falls back to 1 when _language is null, for example when null is passed explicitly.
     */
    fun getLanguage() = _language ?: 1

    /**
     * Unlike getLanguage, this passes an explicit null through unchanged, as operator does.
     */
    val layoutPath: String? get() = _layoutPath

    val operator: Int? get() = _operator
}
