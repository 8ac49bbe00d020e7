/*
 * Describes one sport entry from top-events JSON, holding its pre-event markets as the same market
 * type that TopEventsSportLayoutDto lists.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsSportItemDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("sportId")
    val sportId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("preEventMarketList")
    val preEventMarketList: List<TopEventsSportLayoutMarketDto>?,
    @SerializedName("isNew")
    val isNew: Boolean?,
)
