package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key stays null; an unknown type string also leaves
 * type null under Gson.
 */
data class LineupsPlayerSetsDto(
    /**
     * Identifiers of players in starting lineups represented as a set
     */
    @SerializedName("starting")
    val starting: Set<Long>? = null,
    /**
     * Identifiers of players in non-starting lineups (substitutions) represented as a set
     */
    @SerializedName("nonStarting")
    val nonStarting: Set<Long>? = null,
    /**
     * Lineup set announcement vs predicted
     */
    @SerializedName("type")
    val type: LineupsAnnouncementTypeDto? = null,
)
