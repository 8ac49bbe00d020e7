/*
 * Gson model of an event's home and away team lineups; a missing key leaves that side null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class EventLineupsDto2(
    @SerializedName("homeLineup") val homeLineup: TeamLineupDto? = null,
    @SerializedName("awayLineup") val awayLineup: TeamLineupDto? = null
) {
    override fun toString(): String =
        "EventLineupsDto(homeLineup=$homeLineup, awayLineup=$awayLineup)"
}
