package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One column of a rendering options header; the span is kept as sent.
 */
@Keep
data class TopEventsRenderingOptionsColumnDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("columnSpan")
    val columnSpan: String?,
)
