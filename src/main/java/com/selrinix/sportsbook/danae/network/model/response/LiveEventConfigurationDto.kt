/*
 * Holds live-event settings parsed by Gson from JSON. Private nullable fields carry the wire
 * names, and public getters turn a missing or null value into a fixed default, so callers never
 * see null. Callers should read the public getters, not the underscored fields.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults cover keys that are absent from the JSON. A key sent as explicit null can
 * still leave its field null, so each getter repeats the same fallback.
 */
data class LiveEventConfigurationDto(
    @SerializedName("supportedSportIds")
    private val _supportedSportIds: List<String>? = emptyList(),

    @SerializedName("whiteListLeagues")
    private val _whitelistedLeagueIds: Map<String, List<String>>? = emptyMap(),

    @SerializedName("hubJoinInvokeMethod")
    private val _hubJoinInvokeMethod: String? = "joinLiveEventGroup",

    @SerializedName("hubLeaveInvokeMethod")
    private val _hubLeaveInvokeMethod: String? = "leaveLiveEventGroup",
    @SerializedName("hubResetInvokeMethod")
    private val _hubResetInvokeMethod: String? = "resetLiveOverviewGroup",

    @SerializedName("initialDataApiPath")
    private val _initialDataApiPath: String? = "danae-webapi/api/live/events/",

    @SerializedName("latestInitialDataApiMaxRetries")
    private val _latestInitialDataApiMaxRetries: Int? = 5,

    @SerializedName("latestInitialDataApiIntervalMillis")
    private val _latestInitialDataApiIntervalMillis: Long? = 500L,

    @SerializedName("resyncIntervalMillis")
    private val _resyncIntervalMillis: Long? = 1000L,

    @SerializedName("maxAllowedNumberOfUnsyncedEvents")
    private val _maxAllowedNumberOfUnsyncedEvents: Long? = 10L,

    @SerializedName("throttleMaxNoOfMessages")
    private val _throttleMaxNoOfMessages: Long? = 100L,

    @SerializedName("throttleMaxMilliSeconds")
    private val _throttleMaxMilliSeconds: Long? = 1000L,

    @SerializedName("fallbackPollEnabled")
    private val _fallbackPollEnabled: Boolean? = false,

    @SerializedName("fallbackPollIntervalMillis")
    private val _fallbackPollIntervalMillis: Long? = 6000L,

    @SerializedName("lineupsMarketsLayout")
    private val _lineupsMarketsLayout: LineupsMarketsLayoutDto? = LineupsMarketsLayoutDto()
) {
    // Null becomes an empty list, and every read returns a new copy made by toList.
    val supportedSportIds: List<String>
        get() = _supportedSportIds.orEmpty().toList()

    // Null becomes an empty map; otherwise the parsed map is returned as it is, without a copy.
    val whitelistedLeagueIds: Map<String, List<String>>
        get() = _whitelistedLeagueIds.orEmpty()

    val hubJoinInvokeMethod: String
        get() = _hubJoinInvokeMethod ?: "joinLiveEventGroup"

    val hubLeaveInvokeMethod: String
        get() = _hubLeaveInvokeMethod ?: "leaveLiveEventGroup"

    val initialDataApiPath: String
        get() = _initialDataApiPath ?: "danae-webapi/api/live/events/"

    val latestInitialDataApiMaxRetries: Int
        get() = _latestInitialDataApiMaxRetries ?: 5

    val latestInitialDataApiIntervalMillis: Long
        get() = _latestInitialDataApiIntervalMillis ?: 500L

    val resyncIntervalMillis: Long
        get() = _resyncIntervalMillis ?: 1_000L

    // Comparing with true makes null read as false, so fallback polling stays off unless the JSON
    // sets it to true.
    val fallbackPollEnabled: Boolean
        get() = _fallbackPollEnabled == true

    val fallbackPollIntervalMillis: Long
        get() = _fallbackPollIntervalMillis ?: 6_000L

    // When the field is null, each read builds a new LineupsMarketsLayoutDto with its own
    // defaults, so two reads give separate instances.
    val lineupsMarketsLayout: LineupsMarketsLayoutDto
        get() = _lineupsMarketsLayout ?: LineupsMarketsLayoutDto()
}
