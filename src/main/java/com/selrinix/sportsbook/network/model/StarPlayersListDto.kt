/*
 * Wraps the list of star player cards that Gson reads from the JSON key "cards".
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayersListDto(
    @SerializedName("cards")
    private val starPlayerCards: List<StarPlayerDto>? = null
) {
    fun starPlayersCards(): List<StarPlayerDto> {
        // Each call builds a new list, so the stored list is not handed out, and a null field
        // gives an empty list.
        return starPlayerCards.orEmpty().toList()
    }
}
