/*
 * Pairs a sport id with its top-events market list and its rendering options; Gson leaves any
 * absent key null.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsSportLayoutDto(
    @SerializedName("sportId")
    val sportId: String?,
    @SerializedName("topEventsMarketList")
    val topEventsMarketList: List<TopEventsSportLayoutMarketDto>?,
    @SerializedName("renderingOptions")
    val renderingOptions: TopEventsRenderingOptionsDto?,
)
