/*
 * Gson model pairing a sport id with its live overview market list.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

/**
 * renderingOptions is nullable, so a layout may arrive without it.
 */
data class DanaeSportLayout(
    @SerializedName("sportId")
    val sportId: Long,
    @SerializedName("liveOverviewMarketList")
    val liveOverviewMarketList: List<LiveOverviewMarketItem>,
    @SerializedName("renderingOptions")
    val renderingOptions: LayoutRenderingOptions?,
)
