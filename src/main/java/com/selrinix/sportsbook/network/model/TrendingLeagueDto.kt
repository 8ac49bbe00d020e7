/*
 * Holds one trending league as Gson reads it, with each JSON field kept in a private nullable
 * property. Public getters turn null strings into an empty string and null flags into false, so
 * every public property is non-null. The sponsored and isRegionalSupportedLeague keys back
 * isSponsored and isOfficialSupporter.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

internal data class TrendingLeagueDto(
    @SerializedName(value = "id")
    private val rawId: String? = null,

    @SerializedName(value = "name")
    private val rawName: String? = null,

    @SerializedName(value = "regionId")
    private val rawRegionId: String? = null,

    @SerializedName(value = "regionName")
    private val rawRegionName: String? = null,

    @SerializedName(value = "regionCode")
    private val rawRegionCode: String? = null,

    @SerializedName(value = "regionFlagUrl")
    private val rawRegionFlagUrl: String? = null,

    @SerializedName(value = "url")
    private val rawUrl: String? = null,

    @SerializedName(value = "sponsored")
    private val sponsored: Boolean? = false,

    @SerializedName(value = "isRegionalSupportedLeague")
    private val officialSupporter: Boolean? = false
) {
    val id: String
        get() = rawId.orEmpty()

    val name: String
        get() = rawName.orEmpty()

    val regionId: String
        get() = rawRegionId.orEmpty()

    val regionName: String
        get() = rawRegionName.orEmpty()

    val regionCode: String
        get() = rawRegionCode.orEmpty()

    val regionFlagUrl: String
        get() = rawRegionFlagUrl.orEmpty()

    val url: String
        get() = rawUrl.orEmpty()

    /**
     * An explicit JSON null still overrides the false default on sponsored, so the elvis is what
     * keeps this result non-null.
     */
    val isSponsored: Boolean
        get() = sponsored ?: false

    val isOfficialSupporter: Boolean
        get() = officialSupporter ?: false

    /**
     * Shows the raw values, so a missing field appears as null rather than an empty string.
     */
    override fun toString(): String =
        "TrendingLeagueDto(id=$rawId, name=$rawName, regionId=$rawRegionId, regionName=$rawRegionName, " +
            "regionCode=$rawRegionCode, regionFlagUrl=$rawRegionFlagUrl, url=$rawUrl, sponsored=$sponsored, " +
            "officialSupporter=$officialSupporter)"
}
