/*
 * Holds everything needed to show one bet-of-day banner: event and league identity, participants,
 * images, start time, live state, market and combo selections, and display flags for sponsorship,
 * streaming, TV exclusivity and action buttons. It carries network DTOs for the market, market
 * attributes and combo selections directly, so changes to those DTOs reach this model.
 */
package com.selrinix.sportsbook.betofday.domain.model

import com.selrinix.sportsbook.betofday.model.BetOfDayLiveDataModel
import com.selrinix.sportsbook.betofday.network.model.BetOfDayMarketAttributesDto
import com.selrinix.sportsbook.betofday.network.model.BetOfDayMarketDto
import com.selrinix.sportsbook.betofday.network.model.BetOfDayTypeEnum
import com.selrinix.sportsbook.betofday.network.model.MatchComboSelectionDto2

/**
 * Every property has a default, so callers can set only the fields they know; bannerId, eventId,
 * sportId and most Boolean flags default to non-null values, while optional content defaults to
 * null.
 */
data class BetOfDayModel(
    val bannerId: Long = 0,
    val eventId: String = "",
    val sportId: String = "",
    val eventName: String? = null,
    val leagueName: String? = null,
    val regionName: String? = null,
    val type: BetOfDayTypeEnum? = null,
    val url: String? = null,
    val participants: List<BetOfDayParticipantModel>? = null,
    val reversed: Boolean? = null,
    val imageX1: String? = null,
    val imageX2: String? = null,
    val imageX3: String? = null,
    val streamingAvailable: Boolean = false,
    val market: BetOfDayMarketDto? = null,
    val startTime: Long? = null,
    val startTimeDisplayFormat: String? = null,
    val isLiveNow: Boolean = false,
    val liveData: BetOfDayLiveDataModel? = null,
    val isOutright: Boolean = false,
    val outrightDateDescription: String? = null,
    val winningPercentage: Int? = null,
    val animatedImage: String? = null,
    val leagueId: String? = null,
    val isSponsored: Boolean = false,
    val casinoTournamentName: String? = null,
    val tvExclusive: Boolean = false,
    val marketAttributes: BetOfDayMarketAttributesDto? = null,
    val matchComboSelections: List<MatchComboSelectionDto2>? = null,
    val fallbackMarketDisabled: Boolean = false,
    val actionButtonEnabled: Boolean = false,
    val actionButtonTitle: String? = null,
    val casinoTopBanner: CasinoTopBannerModel? = null,
)
