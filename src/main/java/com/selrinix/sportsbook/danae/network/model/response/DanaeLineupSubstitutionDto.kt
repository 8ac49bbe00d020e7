/*
 * Holds one lineup substitution as parsed by Gson; any absent JSON key leaves its player or minute
 * field null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLineupSubstitutionDto(
    @SerializedName("playerIn") val playerIn: DanaeLineupPlayerDto? = null,
    @SerializedName("playerOut") val playerOut: DanaeLineupPlayerDto? = null,
    @SerializedName("substitutedOnMinute") val substitutedOnMinute: Int? = null,
)
