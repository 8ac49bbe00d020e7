package com.selrinix.territories.network.model

import kotlinx.serialization.Serializable

/**
 * Error body with an optional code and message.
 */
@Serializable
data class TerritoriesErrorDto(
    val code: Int? = null,
    val message: String? = null,
)
