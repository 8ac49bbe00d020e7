/*
 * Gson model for a live league payload whose "ld" array holds league descriptions, null when
 * absent.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LiveLeagueDto(
    @SerializedName("ld")
    val leagueDescriptions: ArrayList<LeagueDescriptionDto>? = null
) {
    override fun toString(): String = "LiveLeagueDto(leagueDescriptions=$leagueDescriptions)"
}
