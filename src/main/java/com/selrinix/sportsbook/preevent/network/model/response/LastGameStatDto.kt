package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/* ---------------- LAST GAME STATS ---------------- */
data class LastGameStatDto(
    @SerializedName("value") val value: String? = null,
    @SerializedName("state") val state: String? = null
)
