package com.selrinix.sportsbook.popularleagues.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response payload for popular leagues.
 */
data class PopularLeaguesResponseDto(
    @SerializedName("pl")
    val popularLeagues: List<PopularLeagueDto>? = null,
    @SerializedName("specialLeagues")
    val specialLeagues: List<SpecialPopularLeagueDto>? = null,
    @SerializedName("popularEntryPoints")
    val popularEntryPoints: List<PopularEntryPointDto>? = null
)
