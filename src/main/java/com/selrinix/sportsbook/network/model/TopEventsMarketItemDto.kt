package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A market of the top events response, keyed by market id in TopEventsDto.markets; each field
 * nullable when its key is missing.
 */
@Keep
data class TopEventsMarketItemDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("renderingLayout") val renderingLayout: Int?,
    @SerializedName("selectionIdList") val selectionIdList: List<Long>?,
    @SerializedName("typeId") val typeId: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("displayOrder") val displayOrder: Int?,
    @SerializedName("marketCloseTimeMillis") val marketCloseTimeMillis: Long?,
    @SerializedName("isSuspended") val isSuspended: Boolean?,
    @SerializedName("hasZeroRake") val hasZeroRake: Boolean?,
    @SerializedName("hasExclusiveZeroRake") val hasExclusiveZeroRake: Boolean? = null
)
