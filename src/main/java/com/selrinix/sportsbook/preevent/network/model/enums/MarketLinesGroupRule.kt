/*
 * Gson decodes the codes "0" and "1" into the two grouping rules.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class MarketLinesGroupRule {
    @SerializedName("0")
    BY_PLAYER_ID,
    @SerializedName("1")
    BY_TEAM_ID
}
