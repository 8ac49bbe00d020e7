/*
 * Gson model that holds the player stats table layouts read from "tableLayout".
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import com.google.gson.annotations.SerializedName

data class PlayerStatsDto(
    @SerializedName("tableLayout")
    val groups: List<PlayerStatsTableLayout>? = null
)
