/*
 * Gson payload holding the list of bets under the "bets" key.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class BookCodeBetDto(
    @SerializedName("bets")
    val bets: List<BetDto> = listOf()
)
