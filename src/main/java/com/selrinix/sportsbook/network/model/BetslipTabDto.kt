package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * A missing id reads as 0, so tabs without ids collide.
 */
data class BetslipTabDto(
    @SerializedName("id") private val _id: Int?,
    @SerializedName("displayName") private val _name: String = ""
) {
    val id: Int
        get() = _id ?: 0

    // Gson may leave the field null despite the non-null type
    val name: String
        get() = _name ?: ""
}
