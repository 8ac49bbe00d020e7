/*
 * Holds customer push settings read from JSON, with each value defaulted twice, once in the
 * constructor and again in the getter, so callers get the same value whether the field was omitted
 * when built or set to null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class CustomerPush(

    @SerializedName("enabled")
    private val _enabled: Boolean? = true,

    @SerializedName("hubUrl")
    private val _hubUrl: String? = "customerhub",

    @SerializedName("hubSubscription")
    private val _hubSubscription: String? = "subscribe",

    @SerializedName("pollingEnabled")
    private val _pollingEnabled: Boolean? = true,

    @SerializedName("reconnectIntervalMilliseconds")
    private val _reconnectIntervalMilliseconds: Long? = 6000L,

    @SerializedName("retryAttemptsForLogging")
    private val _retryAttemptsForLogging: Long? = 20L,

    @SerializedName("pollConfigurationSeconds")
    private val _pollConfigurationSeconds: Long? = 20L
) {

    val enabled: Boolean
        get() = _enabled ?: true

    val hubUrl: String
        get() = _hubUrl ?: "customerhub"

    val hubSubscription: String
        get() = _hubSubscription ?: "subscribe"

    val pollingEnabled: Boolean
        get() = _pollingEnabled ?: true

    /**
     * This is in milliseconds, so the default of 6000 means six seconds.
     */
    val reconnectIntervalMilliseconds: Long
        get() = _reconnectIntervalMilliseconds ?: 6000L

    val retryAttemptsForLogging: Long
        get() = _retryAttemptsForLogging ?: 20L

    /**
     * Unlike the reconnect interval, this is in seconds, so 20 means twenty seconds.
     */
    val pollConfigurationSeconds: Long
        get() = _pollConfigurationSeconds ?: 20L
}
