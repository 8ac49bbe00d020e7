/*
 * Gson model of one betting selection: its ids, names, display column and order, layout,
 * suspension state, current price and optional original price, plus optional handicap, player,
 * team, type and combo-exclusion fields.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DanaeSelectionDto(
    @SerializedName("columnIndex") val columnIndex: Int,
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("id") val id: Long,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("isSuspended") val isSuspended: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName("originalPrice") val originalPrice: Double? = null,
    @SerializedName("renderingLayout") val renderingLayout: Int,
    @SerializedName("handicap") val handicap: Float? = null,
    @SerializedName("playerId") val playerId: Int? = null,
    @SerializedName("teamId") val teamId: Int? = null,
    @SerializedName("typeId") val typeId: Int? = null,
    @SerializedName("matchComboExcluded") val matchComboExcluded: Boolean? = null,
    @SerializedName("percentageOffer") val percentageOffer: Int = 0
)
