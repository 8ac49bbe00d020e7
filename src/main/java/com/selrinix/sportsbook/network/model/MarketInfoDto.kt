package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Missing values read as id -1, empty name and close time 0, so callers cannot tell these apart
 * from real values.
 */
data class MarketInfoDto(
    @SerializedName("id") private val id: Int? = -1,
    @SerializedName("name") private val name: String? = "",
    @SerializedName("closeTime") private val closesAt: Long? = 0L
) {
    // Private properties get no generated accessors, so these getters return the non-null fallbacks
    fun getId(): Int = id ?: -1

    fun getName(): String = name ?: ""

    fun getClosesAt(): Long = closesAt ?: 0L
}
