/*
 * Levels that Gson reads from the JSON strings "0" through "3".
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeAggressionLevel {
    /**
     * Gson matches this only by the string "Default".
     */
    Default,
    @SerializedName("0")
    VerySafe,

    @SerializedName("1")
    Safe,

    @SerializedName("2")
    Aggressive,

    @SerializedName("3")
    VeryAggressive
}
