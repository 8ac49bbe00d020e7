/*
 * Row name rules, each bound to a string code from "0" to "6" that Gson matches when reading JSON,
 * with any other code read as null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeTableRowNameRule {
    @SerializedName("0")
    BY_SELECTION_PLAYERID,
    @SerializedName("1")
    BY_SELECTION_NAME,
    @SerializedName("2")
    BY_MARKET_EXTRA,
    @SerializedName("3")
    BY_MARKET_PLAYERID,
    @SerializedName("4")
    BY_MARKET_INSTANCE_REF,
    @SerializedName("5")
    BY_MARKET_HANDICAP,
    @SerializedName("6")
    BY_MARKET_TEAM
}
