/*
 * Gson-mapped payload for a casino top banner: display text, link and casino targets, jackpot
 * figures and a game list. Every property is nullable with a null default, so keys missing from
 * the JSON stay null. Two Kotlin names differ from their JSON keys: requiresLoginForTopBanner
 * becomes requiresLogin and the short key g becomes games.
 */
package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto

data class CasinoTopBannerDto(
    @SerializedName("subType") val subType: Int? = null,
    @SerializedName("requiresLoginForTopBanner") val requiresLogin: Boolean? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("labelIcon") val labelIcon: String? = null,
    @SerializedName("redirectLink") val redirectLink: String? = null,
    @SerializedName("tournamentId") val tournamentId: Long? = null,
    @SerializedName("lobbyCode") val lobbyCode: String? = null,
    @SerializedName("providerId") val providerId: Long? = null,
    @SerializedName("providerSlug") val providerSlug: String? = null,
    @SerializedName("categorySlug") val categorySlug: String? = null,

    @SerializedName("jackpotCode") val jackpotCode: String? = null,
    @SerializedName("jackpotValue") val jackpotValue: Long? = null,
    @SerializedName("jackpotLevelName") val jackpotLevelName: String? = null,

    @SerializedName("g") val games: List<GameDto>? = null
)
