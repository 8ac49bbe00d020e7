/*
 * Holds one bet-of-the-day entry as Gson parses it from JSON. Each property is bound to its JSON
 * key by @SerializedName, so renaming a Kotlin property does not change the wire format. The entry
 * nests participant, market, market-attribute, combo-selection and casino-banner objects. It
 * appears in the betsOfDay list of BetOfDayRedesignListDto, which the response wrapper exposes
 * under the "d" key.
 */
package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.betofday.model.BetOfDayLiveDataModel

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * use. Any key missing from the JSON stays null, as does an explicit JSON null, so consumers must
 * null-check each field. With Gson's default enum handling, a "type" string that matches no
 * BetOfDayTypeEnum constant also becomes null.
 */
data class BetOfDayRedesignDto(
    @SerializedName("bannerId")
    val bannerId: Long? = null,
    @SerializedName("type")
    val type: BetOfDayTypeEnum? = null,
    @SerializedName("imageX1")
    val imageX1: String? = null,
    @SerializedName("imageX2")
    val imageX2: String? = null,
    @SerializedName("imageX3")
    val imageX3: String? = null,
    @SerializedName("actionButtonEnabled")
    val actionButtonEnabled: Boolean? = null,
    @SerializedName("actionButtonTitle")
    val actionButtonTitle: String? = null,
    @SerializedName("eventId")
    val eventId: String? = null,
    @SerializedName("leagueId")
    val leagueId: String? = null,
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("leagueName")
    val leagueName: String? = null,
    @SerializedName("regionName")
    val regionName: String? = null,
    @SerializedName("sportId")
    val sportId: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("participants")
    val participants: List<BetOfDayParticipantDto>? = null,
    @SerializedName("reversed")
    val reversed: Boolean? = null,
    @SerializedName("streamingAvailable")
    val streamingAvailable: Boolean? = null,
    @SerializedName("market")
    val market: BetOfDayMarketDto? = null,
    @SerializedName("startTime")
    val startTime: Long? = null,
    @SerializedName("startTimeDisplayFormat")
    val startTimeDisplayFormat: String? = null,
    @SerializedName("isLiveNow")
    val isLiveNow: Boolean? = null,
    @SerializedName("liveData")
    val liveData: BetOfDayLiveDataModel? = null,
    @SerializedName("isOutright")
    val isOutright: Boolean? = null,
    @SerializedName("animatedImage")
    val animatedImage: String? = null,
    @SerializedName("isSponsored")
    val isSponsored: Boolean? = null,
    @SerializedName("tvExclusive")
    val tvExclusive: Boolean? = null,
    @SerializedName("marketAttributes")
    val marketAttributes: BetOfDayMarketAttributesDto? = null,
    @SerializedName("matchComboSelections")
    val matchComboSelections: List<MatchComboSelectionDto2>? = null,
    @SerializedName("fallbackMarketDisabled")
    val fallbackMarketDisabled: Boolean? = null,
    @SerializedName("casinoTopBanner")
    val casinoTopBanner: CasinoTopBannerDto? = null
)
