/*
 * Holds a tournament type section's description, and exposes an empty string when the value is
 * null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoTournamentTypeSectionDto(
    @SerializedName(
        value = "d"
    )
    private val _description: String? = ""
) {
    val description
        get() = _description.orEmpty()
}
