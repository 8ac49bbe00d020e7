/*
 * Holds an event's home and away lineups, each nullable; it does not implement DanaePayloadDto.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventLineupsDto(
    @SerializedName("homeLineup")
    val homeLineup: DanaeTeamLineupDto? = null,
    @SerializedName("awayLineup")
    val awayLineup: DanaeTeamLineupDto? = null
)
