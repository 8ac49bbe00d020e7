/*
 * Reads a live event's statistics descriptor from JSON; raw fields stay private and nullable, and
 * the public getters turn null into false, an empty string or zero.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LiveEventStatisticDto (
    @SerializedName("pid")
    private val pid: Int? = 0,
    @SerializedName("peid")
    private val peid: String? = "",
    @SerializedName("tab")
    private val tab: Int? = 0,
    @SerializedName("isDetailed")
    private val isDetailed: Boolean? = false,
) {
   val hasDetailedStatistics: Boolean
       get() = isDetailed ?: false
   val providerEventId: String
       get() = peid ?: ""
   val providerId: Int
       get() = pid ?: 0
   val tabType: Int
       get() = tab ?: 0
}
