/*
 * Describes one special popular league as Gson maps it from JSON, nesting its market tabs and card
 * style as the DTOs declared beside it.
 */
package com.selrinix.sportsbook.popularleagues.network.model.response

import com.google.gson.annotations.SerializedName

data class SpecialPopularLeagueDto(
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("isSponsoredLeague")
    val isSponsoredLeague: Boolean? = null,
    @SerializedName("isRegionalSupportedLeague")
    val isRegionalSupportedLeague: Boolean? = null,
    @SerializedName("leagueId")
    val leagueId: String? = null,
    @SerializedName("leagueStartsAt")
    val leagueStartsAt: Long? = null,
    @SerializedName("marketTabs")
    val marketTabs: List<SpecialPopularLeagueMarketDto>? = null,
    @SerializedName("regionCode")
    val regionCode: String? = null,
    @SerializedName("regionId")
    val regionId: String? = null,
    @SerializedName("sportId")
    val sportId: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("cardStyle")
    val cardStyle: SpecialPopularLeagueCardStyleDto? = null
)
