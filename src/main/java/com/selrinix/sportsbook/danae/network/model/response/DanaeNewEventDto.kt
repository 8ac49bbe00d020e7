/*
 * Holds one event as read from JSON by Gson, with its sport, zone, league, markets, participants,
 * status flags, start time and live data. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves that property null. Callers must null-check each field
 * before use. The class implements DanaePayloadDto, so it can be passed wherever that type is
 * expected.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.Sport
import gr.valdelor.sportsbook.models.danae.Participant
import com.selrinix.sportsbook.network.model.DanaeLiveDataDto

data class DanaeNewEventDto(
    @SerializedName("sport")
    val sport: Sport? = null,
    @SerializedName("zone")
    val zone: DanaeZoneDto? = null,
    @SerializedName("league")
    val league: DanaeLeagueDto? = null,
    @SerializedName("markets")
    val markets: List<DanaeNewEventMarketDto>? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("totalMarketsAvailable")
    val totalMarketsAvailable: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("participants")
    val participants: List<Participant>? = null,
    @SerializedName("isSuspended")
    val isSuspended: Boolean? = null,
    @SerializedName("isStreamingAvailable")
    val isStreamingAvailable: Boolean? = null,
    @SerializedName("isPitchAvailable")
    val isPitchAvailable: Boolean? = null,
    @SerializedName("isOutrightEvent")
    val isOutrightEvent: Boolean? = null,
    @SerializedName("isLive")
    val isLive: Boolean? = null,
    @SerializedName("willGoLive")
    val willGoLive: Boolean? = null,
    @SerializedName("isVirtual")
    val isVirtual: Boolean? = null,
    @SerializedName("hasZeroRake")
    val hasZeroRake: Boolean? = null,
    @SerializedName("startTime")
    val startTime: Long? = null,
    @SerializedName("isReversedLayout")
    val isReversedLayout: Boolean? = null,
    @SerializedName("liveData")
    val liveData: DanaeLiveDataDto? = null,
    @SerializedName("isEnded")
    val isEnded: Boolean? = null,
    @SerializedName("displayOrder")
    val displayOrder: Int? = null,
    @SerializedName("betradarMatchId")
    val betradarMatchId: Int? = null,
    @SerializedName("matchComboEnabled")
    val matchComboEnabled: Boolean? = null,
    @SerializedName("matchComboAllowedMarketTypes")
    val matchComboAllowedMarketTypes: List<Int>? = null
) : DanaePayloadDto
