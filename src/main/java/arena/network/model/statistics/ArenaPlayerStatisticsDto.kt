/*
 * Per-match player averages that Gson reads from snake_case JSON keys into camelCase Double
 * fields; each value stays null when its key is missing.
 */
package arena.network.model.statistics

import com.google.gson.annotations.SerializedName

data class ArenaPlayerStatisticsDto(

    @SerializedName("points_per_match")
    val pointsPerMatch: Double? = null,

    @SerializedName("assists_per_match")
    val assistsPerMatch: Double? = null,

    @SerializedName("rebounds_per_match")
    val reboundsPerMatch: Double? = null,

    @SerializedName("blocks_per_match")
    val blocksPerMatch: Double? = null,

    @SerializedName("three_pointers_made_per_match")
    val threePointersMadePerMatch: Double? = null
)
