/*
 * Gson decodes the string codes "0" to "4" into the column name rules below, by serialized name
 * rather than ordinal.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class ColumnNameRule {
    @SerializedName("0")
    MARKET_NAME,
    @SerializedName("1")
    SELECTION_NAME,
    @SerializedName("2")
    MARKET_TEAMID,
    @SerializedName("3")
    SELECTION_FULLNAME,
    @SerializedName("4")
    SELECTION_TEAMID
}
