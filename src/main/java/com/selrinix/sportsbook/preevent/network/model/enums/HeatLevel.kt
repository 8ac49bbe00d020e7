/*
 * Gson maps codes "0" to "3" onto heat levels; Default is matched only by its name.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class HeatLevel {
    Default,
    @SerializedName("0")
    VeryCold,
    @SerializedName("1")
    Cold,
    @SerializedName("2")
    Hot,
    @SerializedName("3")
    VeryHot
}
