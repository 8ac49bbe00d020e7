package common.models

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are optional strings; every getter returns an empty string when the field is
 * absent or null, so callers never receive null.
 */
data class TeamAssetsDtoV2_2(
    @SerializedName("teamId")
    private val teamId: String? = null,
    @SerializedName("teamLogoImage")
    private val teamLogoImage: String? = null,
    @SerializedName("teamLogoImageSmall")
    private val teamLogoImageSmall: String? = null,
    @SerializedName("jerseyColorHome")
    private val jerseyColorHome: String? = null,
    @SerializedName("jerseyColorAway")
    private val jerseyColorAway: String? = null,
    @SerializedName("jerseyHome")
    private val jerseyHome: String? = null,
    @SerializedName("jerseyHomeSmall")
    private val jerseyHomeSmall: String? = null,
    @SerializedName("jerseyAway")
    private val jerseyAway: String? = null,
    @SerializedName("jerseyAwaySmall")
    private val jerseyAwaySmall: String? = null
) {
    /**
     * A missing id yields "", so checks against this value cannot tell a missing id from a blank
     * one.
     */
    fun getTeamId(): String = teamId ?: ""
    fun getTeamLogoImage(): String = teamLogoImage ?: ""
    fun getTeamLogoImageSmall(): String = teamLogoImageSmall ?: ""
    fun getJerseyColorHome(): String = jerseyColorHome ?: ""
    fun getJerseyColorAway(): String = jerseyColorAway ?: ""
    fun getJerseyHome(): String = jerseyHome ?: ""
    fun getJerseyHomeSmall(): String = jerseyHomeSmall ?: ""
    fun getJerseyAway(): String = jerseyAway ?: ""
    fun getJerseyAwaySmall(): String = jerseyAwaySmall ?: ""
}
