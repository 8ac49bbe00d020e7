package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The rule used to group markets by line when there are multiple yes/no markets or one_of_many grouped
 * within a main market and is using conditions as lines.
 *
 */
enum class DanaeMarketLinesGroupRule {

    /**
     * Gson reads the JSON string "0" as this constant; other values deserialize to null.
     */
    @SerializedName("0")
    BY_PLAYER_ID,

    /**
     * Changing this serialized name breaks matching the server's "1" value.
     */
    @SerializedName("1")
    BY_TEAM_ID,
}
