/*
 * Holds one selection that Gson parses from top-events JSON, with its names, price, handicap,
 * suspension flag, column index and display order.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so Gson leaves any key missing from the JSON as null instead of
 * failing.
 */
@Keep
data class TopEventsSelectionItemDto(
    @SerializedName("columnIndex")
    val columnIndex: Int?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("isSuspended")
    val isSuspended: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("renderingLayout")
    val renderingLayout: Int?,
    @SerializedName("handicap")
    val handicap: Float?,
    @SerializedName("shortName")
    val shortName: String?,
    @SerializedName("typeId")
    val typeId: Int?,

)
