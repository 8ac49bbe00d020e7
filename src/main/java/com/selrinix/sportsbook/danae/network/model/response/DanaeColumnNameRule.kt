/*
 * Gson maps the JSON strings "0" through "4" onto these column-naming rules; an unrecognised
 * string deserializes to null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeColumnNameRule {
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
