package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Rendering options of a sport layout: its column headers per market type and the layout name.
 */
@Keep
data class TopEventsRenderingOptionsDto(
    @SerializedName("headers")
    val headers: List<TopEventsRenderingOptionsHeadersDto?>?,
    @SerializedName("layout")
    val layout: String?,
)
