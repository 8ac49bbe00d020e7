/*
 * Describes one event leg of an acca card. It pairs event, league, region and sport metadata with
 * the selected outcome, held in AccaSelectionDetailsDto, and a list of market offers.
 */
package com.selrinix.sportsbook.popularaccas.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The startTimeUtc key is read into startTimeMillis as a Long, so Gson expects a number there, and
 * a non-numeric string would make parsing fail. The melveNoList key fills melveNo. The selection
 * key holds a single details object, not a list. Keys match in camelCase or PascalCase, and all
 * fields default to null when their keys are absent.
 */
data class AccaSelectionDto(
    @SerializedName(value = "eventId", alternate = ["EventId"])
    val eventId: String? = null,
    @SerializedName(value = "eventName", alternate = ["EventName"])
    val eventName: String? = null,
    @SerializedName(value = "eventUrl", alternate = ["EventUrl"])
    val eventUrl: String? = null,
    @SerializedName(value = "marketName", alternate = ["MarketName"])
    val marketName: String? = null,
    @SerializedName(value = "startTimeUtc", alternate = ["StartTimeUtc"])
    val startTimeMillis: Long? = null,
    @SerializedName(value = "regionId", alternate = ["RegionId"])
    val regionId: String? = null,
    @SerializedName(value = "leagueId", alternate = ["LeagueId"])
    val leagueId: String? = null,
    @SerializedName(value = "leagueName", alternate = ["LeagueName"])
    val leagueName: String? = null,
    @SerializedName(value = "regionName", alternate = ["RegionName"])
    val regionName: String? = null,
    @SerializedName(value = "sportId", alternate = ["SportId"])
    val sportId: String? = null,
    @SerializedName(value = "isBetBuilderEligible", alternate = ["IsBetBuilderEligible"])
    val isBetBuilderEligible: Boolean? = null,
    @SerializedName(value = "selectionCount", alternate = ["SelectionCount"])
    val selectionCount: Int? = null,
    @SerializedName(value = "selection", alternate = ["Selection"])
    val selection: AccaSelectionDetailsDto? = null,
    @SerializedName(value = "melveNoList", alternate = ["MelveNoList"])
    val melveNo: List<MarketOfferDto>? = null
)
