/*
 * Holds team logo and jersey fields decoded by Gson into internal nullable properties. Each get
 * function returns its property or an empty string. Callers therefore always get non-null text,
 * but they cannot tell a missing value from one sent as empty.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TeamAssetsDtoV2_2(
    @SerializedName("teamId")
    internal val teamId: String? = null,
    @SerializedName("teamLogoImage")
    internal val teamLogoImage: String? = null,
    @SerializedName("teamLogoImageSmall")
    internal val teamLogoImageSmall: String? = null,
    @SerializedName("jerseyColorHome")
    internal val jerseyColorHome: String? = null,
    @SerializedName("jerseyColorAway")
    internal val jerseyColorAway: String? = null,
    @SerializedName("jerseyHome")
    internal val jerseyHome: String? = null,
    @SerializedName("jerseyHomeSmall")
    internal val jerseyHomeSmall: String? = null,
    @SerializedName("jerseyAway")
    internal val jerseyAway: String? = null,
    @SerializedName("jerseyAwaySmall")
    internal val jerseyAwaySmall: String? = null
) {
    /**
     * For example, both {"teamId": null} and JSON without a teamId key make this return "".
     */
    fun getTeamId(): String = teamId ?: ""
    fun getTeamLogoImage(): String = teamLogoImage ?: ""
    fun getTeamLogoImageSmall(): String = teamLogoImageSmall ?: ""
    /**
     * Colors are kept as raw strings, and nothing here checks their format, so malformed values
     * pass through unchanged.
     */
    fun getJerseyColorHome(): String = jerseyColorHome ?: ""
    fun getJerseyColorAway(): String = jerseyColorAway ?: ""
    fun getJerseyHome(): String = jerseyHome ?: ""
    fun getJerseyHomeSmall(): String = jerseyHomeSmall ?: ""
    fun getJerseyAway(): String = jerseyAway ?: ""
    fun getJerseyAwaySmall(): String = jerseyAwaySmall ?: ""
}
