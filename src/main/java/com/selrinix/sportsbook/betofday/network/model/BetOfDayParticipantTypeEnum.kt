/*
 * Participant kinds; Gson maps JSON strings to constants through SerializedName, and each constant
 * keeps that same string in value.
 */
package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName

/**
 * Values: team,player,unknown
 */
enum class BetOfDayParticipantTypeEnum(val value: kotlin.String) {

    @SerializedName(value = "team") TEAM("team"),
    @SerializedName(value = "player") PLAYER("player"),
    @SerializedName(value = "unknown") UNKNOWN("unknown");

    companion object {
        // Entries keyed by their serialized value
        private val map: Map<kotlin.String, BetOfDayParticipantTypeEnum> by lazy {
            // lazy builds the map on first use; associateBy would keep the last entry if a value
            // were repeated.
            entries.associateBy { it.value }
        }
    }
}
