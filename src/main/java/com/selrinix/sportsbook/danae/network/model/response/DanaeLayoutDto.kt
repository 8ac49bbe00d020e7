/*
 * Groups the layout settings for the live overview and the live event, and each is null when the
 * response omits its key.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLayoutDto(
        @SerializedName("liveOverview") val liveOverview: DanaeLiveOverviewLayoutDto? = null,
        @SerializedName("liveEvent") val liveEvent: DanaeLiveEventLayoutDto? = null
)
