/*
 * One recent game's score and winner as parsed by Gson, with isBreak left null when absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class RecentGamesDto(
    @SerializedName("gamesScore") val gamesScore: DanaeScoreDto,
    @SerializedName("winner") val winner: Int,
    @SerializedName("isBreak") val isBreak: Boolean? = null,
)
