/*
 * Gson model of a statistics reference for one player in an event. It also carries a tab number
 * and a detailed flag.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class LiveEventStatisticDto2(
    @SerializedName("pid")
    val playerId: Int? = null,
    @SerializedName("peid")
    val playerEventId: String? = null,
    @SerializedName("tab")
    val tab: Int? = null,
    @SerializedName("isDetailed")
    val isDetailed: Boolean? = null
) {
    /**
     * Labels the player fields by their JSON keys, pid and peid, not by their property names.
     */
    override fun toString(): String =
        "LiveEventStatisticDto(pid=$playerId, peid=$playerEventId, tab=$tab, isDetailed=$isDetailed)"
}
