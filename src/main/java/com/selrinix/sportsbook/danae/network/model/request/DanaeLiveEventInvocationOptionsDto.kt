/*
 * Holds Gson-mapped options for requesting live events by id, where eventIds and language are
 * required, platformType defaults to 4, and event, market and incident data are all included
 * unless a caller turns them off.
 */
package com.selrinix.sportsbook.danae.network.model.request

import com.google.gson.annotations.SerializedName

data class DanaeLiveEventInvocationOptionsDto(
    @SerializedName("eventIds") val eventIds: List<Long>,
    @SerializedName("language") val language: Int,
    @SerializedName("platformType") val platformType: Int = 4,
    @SerializedName("includeEvent") val includeEvent: Boolean = true,
    @SerializedName("includeMarkets") val includeMarkets: Boolean = true,
    @SerializedName("includeIncidents") val includeIncidents: Boolean = true,
)
