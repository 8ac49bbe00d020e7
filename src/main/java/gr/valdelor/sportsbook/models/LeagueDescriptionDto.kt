/*
 * Holds a league's id, name and sport id, which Gson reads from the short keys i, d and s.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LeagueDescriptionDto(
    @SerializedName("i")
    val leagueId: String? = null,
    @SerializedName("d")
    val leagueName: String? = null,
    @SerializedName("s")
    val sportId: String? = null
)
