/*
 * Holds one league entry parsed by Gson from short JSON keys, with its name, Latin spellings,
 * region details and selection and promotion flags. Every field is nullable, and each getter
 * returns "" or false in place of null. Callers therefore never handle null, even when a key is
 * missing from the JSON.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * The constructor defaults only take effect when the object is built in Kotlin code, so the fields
 * stay nullable to cover parsed payloads that leave them unset.
 */
data class SelectedLeagueDto(
    @SerializedName("i")
    internal val id: String?,
    @SerializedName("d")
    internal val name: String? = "",
    @SerializedName("dl")
    internal val latinName: String? = "",
    @SerializedName("s")
    internal val selected: Boolean? = false,
    @SerializedName("rfu")
    internal val regionFlag: String? = "",
    @SerializedName("r")
    internal val region: String? = "",
    @SerializedName("rd")
    internal val regionName: String? = "",
    @SerializedName("rl")
    internal val latinRegion: String? = "",
    @SerializedName("ri")
    internal val regionId: String? = "",
    @SerializedName("sponsored")
    private val sponsored: Boolean? = false,
    @SerializedName("isRegionalSupportedLeague")
    private val officialSupporter: Boolean? = false,
    @SerializedName("individualPageOnboardingEnabled")
    private val individualPageOnboardingEnabled: Boolean? = false,
) {
    fun getId(): String = id ?: ""
    fun getLatinName(): String = latinName ?: ""
    fun getLatinRegion(): String = latinRegion ?: ""
    fun getName(): String = name ?: ""
    fun getRegion(): String = region ?: ""
    fun getRegionFlag(): String = regionFlag ?: ""
    fun getRegionId(): String = regionId ?: ""
    fun getRegionName(): String = regionName ?: ""
    fun getSelected(): Boolean = selected ?: false
    /**
     * The last three flags are private, so these is-getters are the only way to read them, and
     * each returns false when its value is absent.
     */
    fun isIndividualPageOnboardingEnabled(): Boolean = individualPageOnboardingEnabled ?: false
    fun isOfficialSupporter(): Boolean = officialSupporter ?: false
    fun isSponsored(): Boolean = sponsored ?: false
}
