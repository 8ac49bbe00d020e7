/*
 * Holds a stats entry that Gson parses, with a provider id and a url that are each null when
 * missing.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsStatsDto(

    @SerializedName(value = "providerId")
    val providerId: Int?,
    @SerializedName(value = "url")
    val url: String?
)
