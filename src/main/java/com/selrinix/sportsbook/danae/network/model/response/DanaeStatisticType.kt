/*
 * Gson maps string codes to statistic kinds, and statisticType is a separate number, so code "1"
 * gives EVENT with statisticType 0.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

public enum class DanaeStatisticType(public val statisticType: Int) {
    @SerializedName("1")
    EVENT(0),
    @SerializedName("2")
    TEAM(1),
    @SerializedName("3")
    PLAYER(2),
    @SerializedName("4")
    PLAYER_H2H(3),
    @SerializedName("-1")
    UKNOWN(-1)
}
