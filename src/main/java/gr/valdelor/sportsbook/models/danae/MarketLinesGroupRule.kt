/*
 * Gson reads the JSON strings "0" and "1" as these two constants.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class MarketLinesGroupRule {
    @SerializedName("0")
    BY_PLAYER_ID,

    @SerializedName("1")
    BY_TEAM_ID
}
