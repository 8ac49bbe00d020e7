/*
 * Heat levels that Gson reads from the JSON strings "0" to "3".
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeHeatLevel {
    /**
     * Only the literal string "Default" maps here, because this constant has no SerializedName;
     * unknown strings give null, not Default.
     */
    Default,
    @SerializedName("0")
    VeryCold,
    @SerializedName("1")
    Cold,
    @SerializedName("2")
    Hot,
    @SerializedName("3")
    VeryHot,
}
