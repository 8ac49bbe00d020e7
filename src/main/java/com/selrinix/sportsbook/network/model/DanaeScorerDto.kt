/*
 * Gson model of a scorer, with an optional description and an optional flag that marks the home
 * side.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DanaeScorerDto(
    @SerializedName("description") val description: String?,
    @SerializedName("isHome") val isHome: Boolean?
)
