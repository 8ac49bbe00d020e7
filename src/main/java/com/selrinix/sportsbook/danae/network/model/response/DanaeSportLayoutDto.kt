/*
 * Gson-mapped layout for one sport: its id, live overview market items and rendering options, each
 * nullable with a null default.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeSportLayoutDto(
    @SerializedName("sportId") val sportId: Long? = null,
    @SerializedName("liveOverviewMarketList") val liveOverviewMarketList: List<DanaeLiveOverviewMarketItemDto>? = null,
    @SerializedName("renderingOptions") val renderingOptions: DanaeLayoutRenderingOptionsDto? = null
)
