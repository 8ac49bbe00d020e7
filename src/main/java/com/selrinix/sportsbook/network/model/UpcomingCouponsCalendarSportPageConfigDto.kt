/*
 * Sport-page enabled flag: false when omitted, null when the JSON sends null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class UpcomingCouponsCalendarSportPageConfigDto(
    @SerializedName("enabled")
    val enabled: Boolean? = false,
)
