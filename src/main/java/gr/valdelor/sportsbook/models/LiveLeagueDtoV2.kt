/*
 * Gson model for a live league payload that holds its league descriptions under the "leagues" key.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto

data class LiveLeagueDtoV2(
    @SerializedName("leagues")
    private val leaguesRaw: List<LeagueDescriptionV2Dto>? = null
) {
    /**
     * A missing or null array reads as an empty list, so callers need no null check.
     */
    val leagues get() = leaguesRaw.orEmpty()
    
    override fun toString(): String = "LiveLeagueDtoV2(leagues=$leaguesRaw)"
}
