/*
 * Holds one sport that Gson reads from the short JSON keys s, d and l; any absent key leaves that
 * field null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LeagueDto

data class AdditionalSportDto(
    @SerializedName("s")
    val sportId: String? = null,
    @SerializedName("d")
    val name: String? = null,
    @SerializedName("l")
    val leagues: List<LeagueDto>? = null
)
