/*
 * Holds live overview settings: hub method names for joining, leaving and resetting groups with
 * and without options, API paths, timings, an unsynced-event limit and flags, plus accessors that
 * turn nullable flags into plain booleans.
 */
package com.selrinix.sportsbook.danae.model

/**
 * Unlike LiveMultipleEventConfig, _danaeStatus and _fallbackPollEnabled are nullable Boolean here,
 * so readers compare them with == true or != true instead of using them directly.
 */
data class LiveOverviewConfig(
    val _danaeStatus: Boolean? = false,
    val _hubJoinInvokeMethod: String? = "joinLiveOverviewGroup",
    val _hubLeaveInvokeMethod: String? = "leaveLiveOverviewGroup",
    val _hubJoinInvokeMethodWithOptions: String? = "joinLiveOverviewGroupWithOptions",
    val _hubLeaveInvokeMethodWithOptions: String? = "leaveLiveOverviewGroupWithOptions",
    val _hubResetInvokeMethod: String? = "resetLiveOverviewGroup",
    val _includeVirtuals: Boolean? = false,
    val _initialDataApiPath: String? = "danae-webapi/api/live/overview",
    val _layoutLiveApiPath: String? = "danae-webapi/api/layout/live",
    val _eventSyncApiPath: String? = "danae-webapi/api/live/overview/sync",
    val _latestOverviewApiPath: String? = "danae-webapi/api/live/overview/latest",
    val _hubReconnectIntervalMillis: Long? = 6_000L,
    val _latestInitialDataApiMaxRetries: Int? = 5,
    val _latestInitialDataApiIntervalMillis: Long? = 500,
    val _resyncIntervalMillis: Long? = 1_000,
    val _maxAllowedNumberOfUnsyncedEvents: Long? = 10,
    val _fallbackPollEnabled: Boolean? = false,
    val _fallbackPollIntervalMillis: Long? = 6_000L,
    val _language: Int? = 1,
    val _operator: Int? = 4,
    val _useCompression: Boolean? = true
) {
    /**
     * Whether virtual events are included; `false` when not configured.
     */
    val includeVirtuals: Boolean
        get() = _includeVirtuals ?: false

    /**
     * Returns `false` only when Danae is enabled ([_danaeStatus] is `true`)
     * while fallback polling is not enabled ([_fallbackPollEnabled] is not `true`).
     */
    fun isDanaeHubReady(): Boolean {
        // A null counts as not true: the defaults (false, false) give true, (true, null) gives
        // false, and (true, true) gives true because polling is enabled.
        return !(_danaeStatus == true && _fallbackPollEnabled != true)
    }
}
