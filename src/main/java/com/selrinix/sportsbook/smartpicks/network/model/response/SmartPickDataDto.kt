/*
 * Gson model of a smart pick's event details: sport and league ids, league and region names, live
 * and reversed flags, start date as a Long, a participant list, two integer figures named
 * socialProof and percentageOffer, and the offered market. Every field is nullable and defaults to
 * null, so consumers must handle partial JSON.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPickDataDto (
    @SerializedName("sportId") val sportId: Int? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("isReversed") val isReversed: Boolean? = null,
    @SerializedName("isLive") val isLive: Boolean? = null,
    @SerializedName("leagueId") val leagueId: Int? = null,
    @SerializedName("leagueName") val leagueName: String? = null,
    @SerializedName("regionName") val regionName: String? = null,
    @SerializedName("eventStartDate") val eventStartDate: Long? = null,
    @SerializedName("participants") val participants: List<SmartPickParticipantDto>? = null,
    @SerializedName("socialProof") val socialProof: Int? = null,
    @SerializedName("percentageOffer") val percentageOffer: Int? = null,
    @SerializedName("market") val market: SmartPickMarketDto? = null
)
