/*
 * Gson maps two nullable flags, h and a, both defaulting to false.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DanaeFoulBadgeBonusesDto(
    @SerializedName("h")
    val h: Boolean? = false,
    @SerializedName("a")
    val a: Boolean? = false
)
