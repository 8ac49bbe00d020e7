package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Fields stay nullable and private because Gson can fill absent or null JSON keys with null,
 * skipping the Kotlin defaults. Callers read through the getters below instead.
 */
data class SelectedLeagueDto(
    @SerializedName("i")
    private val id: String?,
    @SerializedName("d")
    private val name: String? = "",
    @SerializedName("dl")
    private val latinName: String? = "",
    @SerializedName("s")
    private val selected: Boolean? = false,
    @SerializedName("rfu")
    private val regionFlag: String? = "",
    @SerializedName("r")
    private val region: String? = "",
    @SerializedName("rd")
    private val regionName: String? = "",
    @SerializedName("rl")
    private val latinRegion: String? = "",
    @SerializedName("ri")
    private val regionId: String? = "",
    @SerializedName("sponsored")
    private val sponsored: Boolean? = false,
    @SerializedName("isRegionalSupportedLeague")
    private val officialSupporter: Boolean? = false,
    @SerializedName("individualPageOnboardingEnabled")
    private val individualPageOnboardingEnabled: Boolean? = false,
) {
    /**
     * Every getter maps null to an empty string or false. Callers therefore never see null, but
     * cannot tell a missing value from an empty one.
     */
    fun getId(): String = id ?: ""
    fun getLatinName(): String = latinName ?: ""
    fun getLatinRegion(): String = latinRegion ?: ""
    fun getName(): String = name ?: ""
    fun getRegion(): String = region ?: ""
    fun getRegionFlag(): String = regionFlag ?: ""
    fun getRegionId(): String = regionId ?: ""
    fun getRegionName(): String = regionName ?: ""
    fun getSelected(): Boolean = selected ?: false
    fun isIndividualPageOnboardingEnabled(): Boolean = individualPageOnboardingEnabled ?: false
    fun isOfficialSupporter(): Boolean = officialSupporter ?: false
    fun isSponsored(): Boolean = sponsored ?: false
}
