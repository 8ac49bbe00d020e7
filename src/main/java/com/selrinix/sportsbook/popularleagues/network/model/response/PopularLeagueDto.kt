package com.selrinix.sportsbook.popularleagues.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Popular league entry.
 */
data class PopularLeagueDto(
    @SerializedName("si")
    val sportId: String? = null,
    @SerializedName("sn")
    val sportName: String? = null,
    @SerializedName("li")
    val leagueId: String? = null,
    @SerializedName("dn")
    val displayName: String? = null,
    @SerializedName("rfu")
    val regionFlagUrl: String? = null,
    @SerializedName("sp")
    val isSponsored: Boolean? = null,
    @SerializedName("isRegionalSupportedLeague")
    val isRegionalSupportedLeague: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("ri")
    val regionId: String? = null
)
