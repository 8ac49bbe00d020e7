/*
 * Gson decodes the statistic codes "1" to "4", and "-1" into UKNOWN; there is no code "0".
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class StatisticType {
    @SerializedName("1")
    EVENT,
    @SerializedName("2")
    TEAM,
    @SerializedName("3")
    PLAYER,
    @SerializedName("4")
    PLAYER_H2H,
    @SerializedName("-1")
    UKNOWN
}
