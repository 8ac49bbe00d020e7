/*
 * Holds the push-hub connection settings read from JSON by Gson. Each raw field is private and
 * nullable, and a public non-null property with the same meaning returns that field or a fixed
 * fallback. An explicit JSON null can leave a raw field null even though the constructor has a
 * default, so the getter fallback is what callers rely on. The two nested config objects are
 * handled the same way, so callers never need a null check.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each default appears twice, as the constructor value and as the getter fallback. Keep both in
 * step, or the result will depend on whether the field was left out or came in as null.
 */
data class CustomerPushDto (
    @SerializedName("hubEnabled")private val _enabled:Boolean? = true,
    @SerializedName("hubUrl") private val _hubUrl:String? = "customerhub",
    @SerializedName("hubSubscription") private val _hubSubscription:String? = "subscribe",
    @SerializedName("reconnectIntervalMilliseconds") private val _reconnectIntervalMilliseconds:Long? = 6000,
    @SerializedName("retryAttemptsForLogging") private val _retryAttemptsForLogging:Long? = 20,
    @SerializedName("idleBeforeFirstRetryMilliSeconds") private val _idleBeforeFirstRetryMilliSeconds:Long? = 5000,
    @SerializedName("scaleEnabled") private val _scaleEnabled:Boolean? = false,
    @SerializedName("scaleFactor") private val _scaleFactor:Int? = -1,
    @SerializedName("hubSkipNegotiation") private val _hubSkipNegotiation: Boolean? = true,
    @SerializedName("targets") private val _targets: List<String>? = listOf(),
    @SerializedName("enableUnauthorizedConnections") private val _enableUnauthorizedConnections:Boolean? =false,
    @SerializedName("unauthorizedHubUrl") private val _unauthorizedHubUrl:String? = "customerhubpublic",
    @SerializedName("pushCashoutConfig") private val _cashoutConfig:CustomerPushCashoutConfigDto? = CustomerPushCashoutConfigDto(),
    @SerializedName("pushBetslipConfig") private val _betslipConfig:CustomerPushBetslipConfigDto? = CustomerPushBetslipConfigDto()
){
    /**
     * Each getter is worked out on every read from the stored raw field and caches nothing.
     */
    val enabled:Boolean
        get() = _enabled ?: true

    val hubUrl:String
        get() = _hubUrl ?: "customerhub"

    val hubSubscription:String
        get() = _hubSubscription ?: "subscribe"

    val reconnectIntervalMilliseconds:Long
        get() = _reconnectIntervalMilliseconds ?: 6000

    val retryAttemptsForLogging:Long
        get() = _retryAttemptsForLogging ?: 20

    val idleBeforeFirstRetryMilliSeconds:Long
        get() = _idleBeforeFirstRetryMilliSeconds ?: 5000

    val scaleEnabled:Boolean
        get() = _scaleEnabled ?: false

    /**
     * Falls back to -1 and checks no range, so any integer from JSON is passed through unchanged.
     */
    val scaleFactor:Int
        get() = _scaleFactor ?: -1

    val skipNegotiation:Boolean
        get() = _hubSkipNegotiation ?: true

    /**
     * An absent or null list becomes an empty list, so callers can iterate it straight away.
     */
    val targets: List<String>
        get() = _targets ?: listOf()

    val enableUnauthorizedConnections:Boolean
        get() = _enableUnauthorizedConnections ?: false

    val unauthorizedHubUrl:String
        get() = _unauthorizedHubUrl ?: "customerhubpublic"

    /**
     * When the raw field is null, each read builds a new default instance, so two reads are equal
     * by value but not the same object.
     */
    val cashoutConfigDto: CustomerPushCashoutConfigDto
        get() = _cashoutConfig ?: CustomerPushCashoutConfigDto()

    val betslipConfig: CustomerPushBetslipConfigDto
        get() = _betslipConfig ?: CustomerPushBetslipConfigDto()

}
