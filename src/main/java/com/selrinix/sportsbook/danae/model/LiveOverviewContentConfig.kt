package com.selrinix.sportsbook.danae.model

/**
 * Every field is nullable with a default, so absent or null values in parsed config stay null.
 * Callers must apply their own fallback, as the helper functions here do, rather than rely on the
 * defaults.
 */
data class LiveOverviewContentConfig(
    val _danaeStatus: Boolean? = false,

    /** Hub invoke method names. */
    val _hubJoinInvokeMethod: String? = "joinLiveOverviewContentGroup",
    val _hubLeaveInvokeMethod: String? = "leaveLiveOverviewContentGroup",
    val _hubResetInvokeMethod: String? = "resetLiveOverviewGroup",

    /** Whether virtual events are included. */
    val _includeVirtuals: Boolean? = false,

    /** Danae web API paths. */
    val _initialDataApiPath: String? = "danae-webapi/api/live/overview/content",
    val _layoutLiveApiPath: String? = "danae-webapi/api/layout/live",
    val _eventSyncApiPath: String? = "danae-webapi/api/live/overview/content/sync",
    val _latestOverviewApiPath: String? = "danae-webapi/api/live/overview/content/latest",

    val _hubReconnectIntervalMillis: Long? = 6000,
    val _latestInitialDataApiMaxRetries: Int? = 5,
    val _latestInitialDataApiIntervalMillis: Long? = 500,
    val _resyncIntervalMillis: Long? = 1000,
    val _maxAllowedNumberOfUnsyncedEvents: Long? = 10,
    val _fallbackPollEnabled: Boolean? = false,
    val _fallbackPollIntervalMillis: Long? = 6000,
    val _language: Int? = 1,
    val _operator: Int? = 4,
    val _useCompression: Boolean? = true
) {

    /**
     * @return false when Danae is enabled and fallback polling is not, true otherwise.
     */
    fun isSyncEnabled() = !(_danaeStatus == true && _fallbackPollEnabled != true)

    /**
     * @return true if virtuals are included.
     */
    fun includesVirtuals() = _includeVirtuals ?: false
}
