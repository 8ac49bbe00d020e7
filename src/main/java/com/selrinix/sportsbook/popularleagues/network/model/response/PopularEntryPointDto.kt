package com.selrinix.sportsbook.popularleagues.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Popular entry point entry.
 */
data class PopularEntryPointDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("universalName")
    val universalName: String? = null,
    @SerializedName("sportId")
    val sportId: String? = null,
    @SerializedName("leagueId")
    val leagueId: String? = null,
    @SerializedName("regionId")
    val regionId: String? = null,
    @SerializedName("isSponsoredLeague")
    val isSponsoredLeague: Boolean? = null,
    @SerializedName("isRegionalSupportedLeague")
    val isRegionalSupportedLeague: Boolean? = null,
    @SerializedName("customStyles")
    val customStyles: PopularEntryPointCustomStylesDto? = null
)
