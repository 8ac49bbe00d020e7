/*
 * Gson maps the wire codes "0" to "3" onto aggression levels; Default has no code.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class AggressionLevel {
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
