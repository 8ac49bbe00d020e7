/*
 * Wraps the list of more-games DTOs, which stays null when the key is absent.
 */
package com.selrinix.sportsbook.moregames.network.model.response

import com.google.gson.annotations.SerializedName

data class MoreGamesResponseDto(
    @SerializedName("csp")
    val moreGames: List<MoreGamesDto>? = null
)
