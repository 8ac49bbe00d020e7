/*
 * Gson fills this casino mission playable from JSON, and every field defaults to null, so a
 * missing key stays null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CasinoMissionPlayableDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("playableId")
    val playableId: Int? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("url")
    val url: String? = null
)
