/*
 * Maps each sport key string to its layout, as parsed by Gson.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLiveOverviewLayoutDto(
    @SerializedName("sportsLayout") val sportsLayout: Map<String, DanaeSportLayoutDto>? = null
)
