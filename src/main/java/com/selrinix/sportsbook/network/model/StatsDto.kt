/*
 * Wraps StatDto entries under the "stats" key; the list may be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class StatsDto(
    @SerializedName("stats")
    val stats: ArrayList<StatDto>? = null
)
