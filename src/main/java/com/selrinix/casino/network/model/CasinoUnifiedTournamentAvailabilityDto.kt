/*
 * Carries tournament availability data: an image, an active event and the participating games. The
 * image and games getters turn null into empty values, but activeEvent stays nullable, so callers
 * must handle null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoUnifiedTournamentAvailabilityDto(
    @SerializedName(
        value = "img"
    )
    private val _image: String? = "",
    @SerializedName(
        value = "ae"
    )
    private val _activeEvent: CasinoTournamentDto? = null,
    @SerializedName(
        value = "pg"
    )
    private val _participatingGames: List<GameDto>? = emptyList()
) {
    val activeEvent
        get() = _activeEvent

    val image
        get() = _image.orEmpty()

    val participatingGames
        get() = _participatingGames.orEmpty()
}
