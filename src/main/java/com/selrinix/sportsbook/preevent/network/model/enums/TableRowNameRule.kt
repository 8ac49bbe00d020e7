/*
 * Gson decodes the string codes "0" to "6" into these seven row name rules, one constant per code
 * in declaration order.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class TableRowNameRule {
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
