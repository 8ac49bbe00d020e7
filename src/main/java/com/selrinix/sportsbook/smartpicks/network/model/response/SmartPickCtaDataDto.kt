/*
 * Gson model of a call to action's payload: an optional URL, event id and market sort string, each
 * nullable.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPickCtaDataDto (
    @SerializedName("url") val url: String? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("marketSort") val marketSort: String? = null
)
