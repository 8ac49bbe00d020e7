/*
 * Holds a subtitle's market name, selection name and market display order, each left null when its
 * JSON key is absent.
 */
package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName

data class BetOfDaySubtitleDto(
    @SerializedName("marketDisplayOrder")
    val marketDisplayOrder: Int? = null,

    @SerializedName("marketName")
    val marketName: String? = null,

    @SerializedName("selectionName")
    val selectionName: String? = null
)
