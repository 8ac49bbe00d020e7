/*
 * Holds the live overview settings read from JSON with Gson: the hub method names, the API paths,
 * and the retry, resync, throttle and fallback poll values. Each value is stored as a private
 * nullable field with a default. A public getter returns that field, or the same default again
 * when the field is null, so callers always get a non-null value.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the private fields by their serialized names. A JSON null can still leave a field
 * null despite its constructor default, which is why each getter repeats the default.
 */
data class LiveOverviewContentConfigurationDto(
    @SerializedName("hubJoinInvokeMethod") private val _hubJoinInvokeMethod: String? = "joinLiveOverviewContentGroup",
    @SerializedName("hubLeaveInvokeMethod") private val _hubLeaveInvokeMethod: String? = "leaveLiveOverviewContentGroup",
    @SerializedName("hubResetInvokeMethod") private val _hubResetInvokeMethod: String? = "resetLiveOverviewGroup",
    @SerializedName("includeVirtuals") private val _includeVirtuals: Boolean? = false,
    @SerializedName("initialDataApiPath") private val _initialDataApiPath: String? = "danae-webapi/api/live/overview/content",
    @SerializedName("layoutLiveApiPath") private val _layoutLiveApiPath: String? = "danae-webapi/api/layout/live",
    @SerializedName("eventSyncApiPath") private val _eventSyncApiPath: String? = "danae-webapi/api/live/overview/content/sync",
    @SerializedName("latestOverviewApiPath") private val _latestOverviewApiPath: String? = "danae-webapi/api/live/overview/content/latest",
    @SerializedName("latestOverviewPerSportApiPath") private val _latestOverviewPerSportApiPath: String? = "danae-webapi/api/live/overview/content/latest?sportIds=",
    @SerializedName("latestInitialDataApiMaxRetries") private val _latestInitialDataApiMaxRetries: Int? = 5,
    @SerializedName("latestInitialDataApiIntervalMillis") private val _latestInitialDataApiIntervalMillis: Long? = 500L,
    @SerializedName("resyncIntervalMillis") private val _resyncIntervalMillis: Long? = 1000L,
    @SerializedName("maxAllowedNumberOfUnsyncedEvents") private val _maxAllowedNumberOfUnsyncedEvents: Long? = 10L,
    @SerializedName("throttleMaxNoOfMessages") private val _throttleMaxNoOfMessages: Long? = 100L,
    @SerializedName("throttleMaxMilliSeconds") private val _throttleMaxMilliSeconds: Long? = 1000L,
    @SerializedName("fallbackPollEnabled") private val _fallbackPollEnabled: Boolean? = false,
    @SerializedName("fallbackPollIntervalMillis") private val _fallbackPollIntervalMillis: Long? = 6000L,
) {
    // The elvis default must match the constructor default, or a missing key and an explicit null
    // would give different values.
    val hubJoinInvokeMethod: String get() = _hubJoinInvokeMethod ?: "joinLiveOverviewContentGroup"

    val hubLeaveInvokeMethod: String get() = _hubLeaveInvokeMethod ?: "leaveLiveOverviewContentGroup"

    val hubResetInvokeMethod: String get() = _hubResetInvokeMethod ?: "resetLiveOverviewGroup"

    // An explicit JSON false and a null both give false here, so callers cannot tell them apart.
    val includeVirtuals: Boolean get() = _includeVirtuals ?: false

    val initialDataApiPath: String get() = _initialDataApiPath ?: "danae-webapi/api/live/overview/content"

    val layoutLiveApiPath: String get() = _layoutLiveApiPath ?: "danae-webapi/api/layout/live"

    val eventSyncApiPath: String get() = _eventSyncApiPath ?: "danae-webapi/api/live/overview/content/sync"

    val latestOverviewApiPath: String
        get() = _latestOverviewApiPath ?: "danae-webapi/api/live/overview/content/latest"

    // The default ends in an empty sportIds= query parameter, so the value works only as a prefix
    // that still needs ids after it.
    val latestOverviewPerSportApiPath: String
        get() = _latestOverviewPerSportApiPath ?: "danae-webapi/api/live/overview/content/latest?sportIds="

    // Only a null gives the default of 5. A zero or negative value from JSON is returned
    // unchanged.
    val latestInitialDataApiMaxRetries: Int get() = _latestInitialDataApiMaxRetries ?: 5

    val latestInitialDataApiIntervalMillis: Long get() = _latestInitialDataApiIntervalMillis ?: 500L

    val resyncIntervalMillis: Long get() = _resyncIntervalMillis ?: 1000L

    val maxAllowedNumberOfUnsyncedEvents: Long get() = _maxAllowedNumberOfUnsyncedEvents ?: 10L

    // This value and throttleMaxMilliSeconds default to 100 and 1000 respectively.
    val throttleMaxNoOfMessages: Long get() = _throttleMaxNoOfMessages ?: 100L

    val throttleMaxMilliSeconds: Long get() = _throttleMaxMilliSeconds ?: 1000L

    // A null or missing value turns fallback polling off, leaving fallbackPollIntervalMillis
    // unused by this class.
    val fallbackPollEnabled: Boolean get() = _fallbackPollEnabled ?: false

    val fallbackPollIntervalMillis: Long get() = _fallbackPollIntervalMillis ?: 6000L
}
