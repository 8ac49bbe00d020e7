package com.selrinix.territories.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The `{ "d": [ ... ] }` wrapper around the territories list.
 */
@Serializable
data class TerritoriesEnvelopeDto(
    @SerialName("d") val territories: List<TerritoriesResponseDto>? = null,
)
