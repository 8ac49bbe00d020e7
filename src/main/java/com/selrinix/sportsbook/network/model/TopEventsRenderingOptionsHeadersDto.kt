package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Column header definitions for a market's table layout.
 */
@Keep
data class TopEventsRenderingOptionsHeadersDto(
    @SerializedName("marketTypes")
    val marketTypes: List<String>?,
    @SerializedName("columns")
    val columns: List<TopEventsRenderingOptionsColumnDto>?,
)
