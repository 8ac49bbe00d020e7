/*
 * Gson model of home and away shot figures, kept as strings under the keys "h" and "a".
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class BasketballShotStatsDto(
    @SerializedName("h")
    val home: String? = null,
    @SerializedName("a")
    val away: String? = null
)
