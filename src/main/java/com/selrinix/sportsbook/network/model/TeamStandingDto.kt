/*
 * Holds one team's standing as parsed by Gson, with accessors that replace a missing flag,
 * results, fate, live state, page link or selections with defaults.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamStandingDto(
    @SerializedName("information") private val information: TeamStandingInformationDto?,
    @SerializedName("flag") private val flag: String?,
    @SerializedName("lastResults") private val lastResults: List<LastResultDto>?,
    @SerializedName("fate") private val fate: Int?,
    @SerializedName("isLive") private val isLive: Boolean?,
    @SerializedName("teamPageUrl") private val teamPageUrl: String?,
    @SerializedName("selections") private val selections: List<MarketSelectionDto>?
) {
    /**
     * The only accessor that can return null, so callers must check it.
     */
    val teamInformation: TeamStandingInformationDto?
        get() = information

    fun getFlag(): String = flag ?: ""

    fun getLastResults(): List<LastResultDto> = lastResults ?: listOf()

    /**
     * A null fate reads as 0, so it cannot be told apart from an explicit 0.
     */
    fun getFate(): Int = fate ?: 0

    fun getIsLive(): Boolean = isLive ?: false

    fun getSelections(): List<MarketSelectionDto> = selections ?: listOf()

    fun getTeamPageUrl(): String = teamPageUrl ?: ""
}
