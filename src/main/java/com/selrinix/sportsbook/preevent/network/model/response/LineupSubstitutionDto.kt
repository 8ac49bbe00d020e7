/*
 * Gson model of one substitution: the player coming on, the player going off, and the minute. Each
 * is null when its key is absent.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class LineupSubstitutionDto(
    @SerializedName("playerIn")
    val playerIn: LineupPlayerDto? = null,
    @SerializedName("playerOut")
    val playerOut: LineupPlayerDto? = null,
    @SerializedName("substitutedOnMinute")
    val substitutedOnMinute: Int? = null
)
