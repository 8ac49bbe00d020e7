/*
 * Reads the s flag of the toggle reply, and succeeded treats a missing or null value as false.
 */
package com.selrinix.casino.gamecollections.network.model

import com.google.gson.annotations.SerializedName

internal data class CasinoFavouriteToggleResponseDto(
    @SerializedName("s") private val _succeeded: Boolean? = null
) {

    val succeeded: Boolean
        get() = _succeeded ?: false
}
