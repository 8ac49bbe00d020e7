/*
 * Holds mission options parsed by Gson from JSON, with every field nullable and null by default.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class MissionOptionsDto(
    @SerializedName("mid")
    val mid: Int? = null,

    @SerializedName("tries")
    val tries: Int? = null,

    @SerializedName("betids")
    val betIds: List<String>? = null,
)
