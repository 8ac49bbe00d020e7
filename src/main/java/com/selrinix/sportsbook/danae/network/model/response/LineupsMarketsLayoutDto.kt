package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/** Backend visibility flag for the lineups markets layout; missing means disabled. */
data class LineupsMarketsLayoutDto(
    @SerializedName("enabled") private val enabled: Boolean? = false
) {
    /**
     * Gson can write null into the field despite its default, so null reads as disabled.
     */
    val isEnabled: Boolean get() = enabled ?: false
}
