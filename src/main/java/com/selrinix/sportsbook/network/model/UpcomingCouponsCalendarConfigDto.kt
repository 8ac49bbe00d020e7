/*
 * Wraps the sport-page calendar settings, which stay null when the JSON omits them.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class UpcomingCouponsCalendarConfigDto(
    @SerializedName("sportPage")
    val sportPage: UpcomingCouponsCalendarSportPageConfigDto? = null,
)
